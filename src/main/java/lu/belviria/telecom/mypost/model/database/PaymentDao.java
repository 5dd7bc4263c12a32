/*
 * Maps Payment objects to rows of the PAYMENT SQLite table through greenDAO's AbstractDao, keyed
 * by the Long orderId stored in the _id column. The base class drives it: reads call readKey and
 * readEntity with a cursor offset, and inserts call bindValues and then updateKeyAfterInsert,
 * which copies the row id chosen by SQLite back into the entity. Four places share one column
 * order and must stay in step: the Properties ordinals, the cursor offsets in both readers, the
 * bind indexes (ordinal plus one) and the column list in createTable. A DAO built with a
 * DaoSession hands that session to each entity it attaches.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "PAYMENT".
*/
public class PaymentDao extends AbstractDao<Payment, Long> {

    /**
     * Name of the table; createTable and dropTable spell the quoted name out themselves, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "PAYMENT";

    /**
     * Properties of entity Payment and their column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, equal to the column's offset in readEntity; true
         * marks orderId as the primary key, mapped to _id. Long.class is boxed so the key can be
         * null before insert, while the primitive long and float properties below have NOT NULL
         * columns.
         */
        public final static Property OrderId = new Property(0, Long.class, "orderId", true, "_id");
        public final static Property TransactionId = new Property(1, long.class, "transactionId", false, "TRANSACTION_ID");
        public final static Property ReceiptId = new Property(2, String.class, "receiptId", false, "RECEIPT_ID");
        public final static Property ProductTitle = new Property(3, String.class, "productTitle", false, "PRODUCT_TITLE");
        public final static Property Currency = new Property(4, String.class, "currency", false, "CURRENCY");
        public final static Property PaymentMehod = new Property(5, String.class, "paymentMehod", false, "PAYMENT_MEHOD");
        public final static Property CreditCardProvider = new Property(6, String.class, "creditCardProvider", false, "CREDIT_CARD_PROVIDER");
        public final static Property CreditCardMask = new Property(7, String.class, "creditCardMask", false, "CREDIT_CARD_MASK");
        public final static Property CreditCardExpirationDate = new Property(8, String.class, "creditCardExpirationDate", false, "CREDIT_CARD_EXPIRATION_DATE");
        public final static Property OrderStatus = new Property(9, String.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property PaymentStatus = new Property(10, String.class, "paymentStatus", false, "PAYMENT_STATUS");
        public final static Property FirstName = new Property(11, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(12, String.class, "lastName", false, "LAST_NAME");
        public final static Property Price = new Property(13, float.class, "price", false, "PRICE");
        public final static Property PriceEVAT = new Property(14, float.class, "priceEVAT", false, "PRICE_EVAT");
        public final static Property VatRate = new Property(15, float.class, "vatRate", false, "VAT_RATE");
        /**
         * Kept as INTEGER milliseconds since the epoch rather than text; see bindValues and
         * readEntity for the conversion in each direction.
         */
        public final static Property CreationDate = new Property(16, Date.class, "creationDate", false, "CREATION_DATE");
    }

    /**
     * Stays null when the one-argument constructor is used, so entities attached by such a DAO
     * receive a null session.
     */
    private DaoSession daoSession;


    public PaymentDao(DaoConfig config) {
        super(config);
    }
    
    public PaymentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

        /**
         * The base class registration runs first, then the entity receives this DAO's session
         * through __setDaoSession.
         */
        @Override
        public final void attachEntity(Payment entity) {
            super.attachEntity(entity);
            entity.__setDaoSession(daoSession);
        }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Returns null both for a null entity and for an entity not yet inserted, whose orderId is
     * still null.
     */
    @Override
    public Long getKey(Payment entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }    
    }

    /**
     * Unlike getKey there is no null guard here, so entity must not be null.
     */
    @Override 
    public boolean hasKey(Payment entity) {
        return entity.getOrderId() != null;
    }

    /**
     * offset is where this entity's columns begin in the cursor row, and the key is always the
     * first of them; with offset 5 the key is read from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }   

    /**
     * Builds a new Payment from 17 consecutive columns starting at offset, in Properties order.
     * Nullable columns go through isNull so SQL NULL becomes Java null; transactionId and the
     * three floats are read directly because their columns are NOT NULL. creationDate is rebuilt
     * from epoch milliseconds, so a stored 86400000 becomes a Date one day after the epoch.
     */
    @Override    
    public Payment readEntity(Cursor cursor, int offset) {
        Payment entity = new Payment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // orderId
            cursor.getLong(offset + 1), // transactionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // receiptId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // currency
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paymentMehod
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // creditCardProvider
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // creditCardMask
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creditCardExpirationDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // orderStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // paymentStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // firstName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lastName
            cursor.getFloat(offset + 13), // price
            cursor.getFloat(offset + 14), // priceEVAT
            cursor.getFloat(offset + 15), // vatRate
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)) // creationDate
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance in place, so a held object can be reloaded
     * without creating a new one; its column mapping must match the constructor-based readEntity
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, Payment entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTransactionId(cursor.getLong(offset + 1));
        entity.setReceiptId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrency(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPaymentMehod(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreditCardProvider(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreditCardMask(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreditCardExpirationDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPaymentStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFirstName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPrice(cursor.getFloat(offset + 13));
        entity.setPriceEVAT(cursor.getFloat(offset + 14));
        entity.setVatRate(cursor.getFloat(offset + 15));
        entity.setCreationDate(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
     }
    
    /**
     * With orderId left NULL at insert, SQLite picks the row id, and since _id is an INTEGER
     * PRIMARY KEY that row id is the stored key. Example: with a largest _id of 41, the insert
     * yields rowId 42, which is set on the entity and returned.
     */
    @Override
    public final Long updateKeyAfterInsert(Payment entity, long rowId) {
        entity.setOrderId(rowId);
        return rowId;
    }

    /**
     * Fills a statement whose parameters follow the column order, at index ordinal plus one
     * because statement parameters are one-based. A null field is left unbound, which after
     * clearBindings means SQL NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Payment entity) {
 
        // The statement is reused from row to row; without clearing, a field that is null now
        // would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null orderId leaves parameter 1 NULL, so SQLite assigns the row id on insert.
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(1, orderId);
        }
        // Bound without a null check because transactionId is a primitive long and its column is
        // NOT NULL.
        stmt.bindLong(2, entity.getTransactionId());
 
        String receiptId = entity.getReceiptId();
        if (receiptId != null) {
            stmt.bindString(3, receiptId);
        }
 
        String productTitle = entity.getProductTitle();
        if (productTitle != null) {
            stmt.bindString(4, productTitle);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(5, currency);
        }
 
        String paymentMehod = entity.getPaymentMehod();
        if (paymentMehod != null) {
            stmt.bindString(6, paymentMehod);
        }
 
        String creditCardProvider = entity.getCreditCardProvider();
        if (creditCardProvider != null) {
            stmt.bindString(7, creditCardProvider);
        }
 
        String creditCardMask = entity.getCreditCardMask();
        if (creditCardMask != null) {
            stmt.bindString(8, creditCardMask);
        }
 
        String creditCardExpirationDate = entity.getCreditCardExpirationDate();
        if (creditCardExpirationDate != null) {
            stmt.bindString(9, creditCardExpirationDate);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(10, orderStatus);
        }
 
        String paymentStatus = entity.getPaymentStatus();
        if (paymentStatus != null) {
            stmt.bindString(11, paymentStatus);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(12, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(13, lastName);
        }
        // The floats are widened to double for binding; getFloat in readEntity narrows them back,
        // and a float widened to double and narrowed again is unchanged.
        stmt.bindDouble(14, entity.getPrice());
        stmt.bindDouble(15, entity.getPriceEVAT());
        stmt.bindDouble(16, entity.getVatRate());
 
        java.util.Date creationDate = entity.getCreationDate();
        if (creationDate != null) {
            // getTime() milliseconds are the inverse of new Date(long) in readEntity; a null date
            // leaves parameter 17 NULL.
            stmt.bindLong(17, creationDate.getTime());
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the raw Android statement type, so any
     * column change has to be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Payment entity) {
 
        stmt.clearBindings();
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(1, orderId);
        }
        stmt.bindLong(2, entity.getTransactionId());
 
        String receiptId = entity.getReceiptId();
        if (receiptId != null) {
            stmt.bindString(3, receiptId);
        }
 
        String productTitle = entity.getProductTitle();
        if (productTitle != null) {
            stmt.bindString(4, productTitle);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(5, currency);
        }
 
        String paymentMehod = entity.getPaymentMehod();
        if (paymentMehod != null) {
            stmt.bindString(6, paymentMehod);
        }
 
        String creditCardProvider = entity.getCreditCardProvider();
        if (creditCardProvider != null) {
            stmt.bindString(7, creditCardProvider);
        }
 
        String creditCardMask = entity.getCreditCardMask();
        if (creditCardMask != null) {
            stmt.bindString(8, creditCardMask);
        }
 
        String creditCardExpirationDate = entity.getCreditCardExpirationDate();
        if (creditCardExpirationDate != null) {
            stmt.bindString(9, creditCardExpirationDate);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(10, orderStatus);
        }
 
        String paymentStatus = entity.getPaymentStatus();
        if (paymentStatus != null) {
            stmt.bindString(11, paymentStatus);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(12, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(13, lastName);
        }
        stmt.bindDouble(14, entity.getPrice());
        stmt.bindDouble(15, entity.getPriceEVAT());
        stmt.bindDouble(16, entity.getVatRate());
 
        java.util.Date creationDate = entity.getCreationDate();
        if (creationDate != null) {
            stmt.bindLong(17, creationDate.getTime());
        }
    }
    
    /**
     * Column types follow the Java types: Long and long become INTEGER, String TEXT, float REAL
     * and Date INTEGER. Only the primitive-backed columns are NOT NULL, matching the readers that
     * skip isNull for them. With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
     * "PAYMENT", so running it against an existing table does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAYMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: orderId
                "\"TRANSACTION_ID\" INTEGER NOT NULL ," + // 1: transactionId
                "\"RECEIPT_ID\" TEXT," + // 2: receiptId
                "\"PRODUCT_TITLE\" TEXT," + // 3: productTitle
                "\"CURRENCY\" TEXT," + // 4: currency
                "\"PAYMENT_MEHOD\" TEXT," + // 5: paymentMehod
                "\"CREDIT_CARD_PROVIDER\" TEXT," + // 6: creditCardProvider
                "\"CREDIT_CARD_MASK\" TEXT," + // 7: creditCardMask
                "\"CREDIT_CARD_EXPIRATION_DATE\" TEXT," + // 8: creditCardExpirationDate
                "\"ORDER_STATUS\" TEXT," + // 9: orderStatus
                "\"PAYMENT_STATUS\" TEXT," + // 10: paymentStatus
                "\"FIRST_NAME\" TEXT," + // 11: firstName
                "\"LAST_NAME\" TEXT," + // 12: lastName
                "\"PRICE\" REAL NOT NULL ," + // 13: price
                "\"PRICE_EVAT\" REAL NOT NULL ," + // 14: priceEVAT
                "\"VAT_RATE\" REAL NOT NULL ," + // 15: vatRate
                "\"CREATION_DATE\" INTEGER);");
    }

    /**
     * With ifExists false, dropping a table that is not there makes the statement fail; with true
     * it does nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAYMENT\"");
    }

}
