/*
 * Maps Invoice entities to the "INVOICE" SQLite table for greenDAO, converting types on the way:
 * Date fields travel as epoch milliseconds in INTEGER columns, booleans as 1 or 0, and amounts as
 * nullable REAL. Writes go through the two bindValues overloads (parameters 1 to 15), reads
 * through readKey and readEntity from a cursor at a given offset, and an insert ends with
 * updateKeyAfterInsert storing the new key in the entity. The ordinals in Properties, the CREATE
 * statement columns, the bind indexes and the cursor offsets follow one order and must be changed
 * together. attachEntity links entities to the session, and one cached query lists invoices by
 * invoiceInternalId.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "INVOICE".
*/
public class InvoiceDao extends AbstractDao<Invoice, Long> {

    public static final String TABLENAME = "INVOICE";

    /**
     * Properties of entity Invoice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column "_id"; each other Property at ordinal n is bound
         * at parameter n+1 and read at offset+n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InvoiceInternalId = new Property(1, Long.class, "invoiceInternalId", false, "INVOICE_INTERNAL_ID");
        public final static Property InvoiceId = new Property(2, String.class, "invoiceId", false, "INVOICE_ID");
        public final static Property Number = new Property(3, String.class, "number", false, "NUMBER");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
        public final static Property StatusDescription = new Property(5, String.class, "statusDescription", false, "STATUS_DESCRIPTION");
        public final static Property StatusDetails = new Property(6, String.class, "statusDetails", false, "STATUS_DETAILS");
        /**
         * Dates map to INTEGER columns holding milliseconds since the epoch; bindValues and
         * readEntity do the conversion.
         */
        public final static Property Date = new Property(7, java.util.Date.class, "date", false, "DATE");
        public final static Property DueDate = new Property(8, java.util.Date.class, "dueDate", false, "DUE_DATE");
        /**
         * Primitive boolean, so its column is NOT NULL and it is bound on every write.
         */
        public final static Property PdfAvailable = new Property(9, boolean.class, "pdfAvailable", false, "PDF_AVAILABLE");
        public final static Property PdfDetailsAvailable = new Property(10, boolean.class, "pdfDetailsAvailable", false, "PDF_DETAILS_AVAILABLE");
        public final static Property DueAmountInclVat = new Property(11, Double.class, "dueAmountInclVat", false, "DUE_AMOUNT_INCL_VAT");
        public final static Property DueAmountExclVat = new Property(12, Double.class, "dueAmountExclVat", false, "DUE_AMOUNT_EXCL_VAT");
        public final static Property UnpaidAmountInclVat = new Property(13, Double.class, "unpaidAmountInclVat", false, "UNPAID_AMOUNT_INCL_VAT");
        public final static Property UnpaidAmountExclVat = new Property(14, Double.class, "unpaidAmountExclVat", false, "UNPAID_AMOUNT_EXCL_VAT");
    }

    /**
     * Set only by the two-argument constructor; attachEntity passes it to each entity, so with the
     * one-argument constructor entities get a null session and cannot delete, update or refresh
     * themselves.
     */
    private DaoSession daoSession;

    /**
     * Built on the first relation lookup and reused after that, guarded by synchronized(this).
     */
    private Query<Invoice> accountInvoice_InvoicesQuery;

    public InvoiceDao(DaoConfig config) {
        super(config);
    }
    
    public InvoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS "INVOICE" (...), so the call can repeat on an
        // existing database without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Property ordinals shown in the trailing comments. DATE and
        // DUE_DATE are INTEGER because dates are stored as epoch milliseconds, and the two PDF
        // flags are NOT NULL because they come from primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"INVOICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INVOICE_INTERNAL_ID\" INTEGER," + // 1: invoiceInternalId
                "\"INVOICE_ID\" TEXT," + // 2: invoiceId
                "\"NUMBER\" TEXT," + // 3: number
                "\"STATUS\" TEXT," + // 4: status
                "\"STATUS_DESCRIPTION\" TEXT," + // 5: statusDescription
                "\"STATUS_DETAILS\" TEXT," + // 6: statusDetails
                "\"DATE\" INTEGER," + // 7: date
                "\"DUE_DATE\" INTEGER," + // 8: dueDate
                "\"PDF_AVAILABLE\" INTEGER NOT NULL ," + // 9: pdfAvailable
                "\"PDF_DETAILS_AVAILABLE\" INTEGER NOT NULL ," + // 10: pdfDetailsAvailable
                "\"DUE_AMOUNT_INCL_VAT\" REAL," + // 11: dueAmountInclVat
                "\"DUE_AMOUNT_EXCL_VAT\" REAL," + // 12: dueAmountExclVat
                "\"UNPAID_AMOUNT_INCL_VAT\" REAL," + // 13: unpaidAmountInclVat
                "\"UNPAID_AMOUNT_EXCL_VAT\" REAL);"); // 14: unpaidAmountExclVat
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVOICE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Invoice entity) {
        // The statement is reused between entities; clearing first makes every field skipped below
        // as null end up NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null so SQLite assigns the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
 
        Long invoiceInternalId = entity.getInvoiceInternalId();
        if (invoiceInternalId != null) {
            stmt.bindLong(2, invoiceInternalId);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(3, invoiceId);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
 
        String statusDescription = entity.getStatusDescription();
        if (statusDescription != null) {
            stmt.bindString(6, statusDescription);
        }
 
        String statusDetails = entity.getStatusDetails();
        if (statusDetails != null) {
            stmt.bindString(7, statusDetails);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // getTime gives epoch milliseconds, so a Date whose getTime() is 1000 is stored as
            // 1000 and read back by readEntity as new Date(1000).
            stmt.bindLong(8, date.getTime());
        }
 
        java.util.Date dueDate = entity.getDueDate();
        if (dueDate != null) {
            stmt.bindLong(9, dueDate.getTime());
        }
        // Each boolean becomes 1 or 0 here; readEntity turns any non-zero value back into true.
        stmt.bindLong(10, entity.getPdfAvailable() ? 1L: 0L);
        stmt.bindLong(11, entity.getPdfDetailsAvailable() ? 1L: 0L);
 
        Double dueAmountInclVat = entity.getDueAmountInclVat();
        if (dueAmountInclVat != null) {
            // A present amount is unboxed into a REAL parameter; a null amount stays NULL rather
            // than 0.0.
            stmt.bindDouble(12, dueAmountInclVat);
        }
 
        Double dueAmountExclVat = entity.getDueAmountExclVat();
        if (dueAmountExclVat != null) {
            stmt.bindDouble(13, dueAmountExclVat);
        }
 
        Double unpaidAmountInclVat = entity.getUnpaidAmountInclVat();
        if (unpaidAmountInclVat != null) {
            stmt.bindDouble(14, unpaidAmountInclVat);
        }
 
        Double unpaidAmountExclVat = entity.getUnpaidAmountExclVat();
        if (unpaidAmountExclVat != null) {
            stmt.bindDouble(15, unpaidAmountExclVat);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Invoice entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long invoiceInternalId = entity.getInvoiceInternalId();
        if (invoiceInternalId != null) {
            stmt.bindLong(2, invoiceInternalId);
        }
 
        String invoiceId = entity.getInvoiceId();
        if (invoiceId != null) {
            stmt.bindString(3, invoiceId);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
 
        String statusDescription = entity.getStatusDescription();
        if (statusDescription != null) {
            stmt.bindString(6, statusDescription);
        }
 
        String statusDetails = entity.getStatusDetails();
        if (statusDetails != null) {
            stmt.bindString(7, statusDetails);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(8, date.getTime());
        }
 
        java.util.Date dueDate = entity.getDueDate();
        if (dueDate != null) {
            stmt.bindLong(9, dueDate.getTime());
        }
        stmt.bindLong(10, entity.getPdfAvailable() ? 1L: 0L);
        stmt.bindLong(11, entity.getPdfDetailsAvailable() ? 1L: 0L);
 
        Double dueAmountInclVat = entity.getDueAmountInclVat();
        if (dueAmountInclVat != null) {
            stmt.bindDouble(12, dueAmountInclVat);
        }
 
        Double dueAmountExclVat = entity.getDueAmountExclVat();
        if (dueAmountExclVat != null) {
            stmt.bindDouble(13, dueAmountExclVat);
        }
 
        Double unpaidAmountInclVat = entity.getUnpaidAmountInclVat();
        if (unpaidAmountInclVat != null) {
            stmt.bindDouble(14, unpaidAmountInclVat);
        }
 
        Double unpaidAmountExclVat = entity.getUnpaidAmountExclVat();
        if (unpaidAmountExclVat != null) {
            stmt.bindDouble(15, unpaidAmountExclVat);
        }
    }

    @Override
    public final void attachEntity(Invoice entity) {
        super.attachEntity(entity);
        // Entities passed through here get this DAO's session, which is what makes Invoice.delete,
        // update and refresh usable.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null here rather than being read with getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Invoice readEntity(Cursor cursor, int offset) {
        // Values are read in constructor order from offset onward: with offset 0 the fifteen
        // columns are 0 to 14, and a larger offset reads the same layout further right in a wider
        // cursor. The flags are read as getShort(...) != 0 and the dates rebuilt from their stored
        // milliseconds.
        Invoice entity = new Invoice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // invoiceInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // invoiceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // statusDescription
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // statusDetails
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // date
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // dueDate
            cursor.getShort(offset + 9) != 0, // pdfAvailable
            cursor.getShort(offset + 10) != 0, // pdfDetailsAvailable
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // dueAmountInclVat
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // dueAmountExclVat
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // unpaidAmountInclVat
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14) // unpaidAmountExclVat
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Invoice entity, int offset) {
        // Overwrites every field of an existing instance, as refresh needs, including the id and
        // any nulls from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInvoiceInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInvoiceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatusDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatusDetails(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setDueDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        // getShort followed by != 0 turns the stored 1 or 0 back into a boolean.
        entity.setPdfAvailable(cursor.getShort(offset + 9) != 0);
        entity.setPdfDetailsAvailable(cursor.getShort(offset + 10) != 0);
        entity.setDueAmountInclVat(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setDueAmountExclVat(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setUnpaidAmountInclVat(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setUnpaidAmountExclVat(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Invoice entity, long rowId) {
        // rowId from the insert equals _id because _id is the INTEGER PRIMARY KEY; the entity now
        // holds its key for later update and delete.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Invoice entity) {
        // A null entity gives a null key here, whereas hasKey below calls entity.getId() directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Invoice entity) {
        // False for an invoice not yet inserted, whose id is still null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true marks entities of this DAO as modifiable and writable back through update.
        return true;
    }
    
    /** Internal query to resolve the "invoices" to-many relationship of AccountInvoice. */
    public List<Invoice> _queryAccountInvoice_Invoices(Long invoiceInternalId) {
        // Only the check-and-build is locked, so the cached query is built once even when several
        // threads make the first call together.
        synchronized (this) {
            if (accountInvoice_InvoicesQuery == null) {
                QueryBuilder<Invoice> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the actual invoiceInternalId is bound on
                // each call.
                queryBuilder.where(Properties.InvoiceInternalId.eq(null));
                accountInvoice_InvoicesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands each thread its own copy, so setting parameter 0 here cannot race
        // with another thread using the same cached query.
        Query<Invoice> query = accountInvoice_InvoicesQuery.forCurrentThread();
        query.setParameter(0, invoiceInternalId);
        // Lists every invoice whose INVOICE_INTERNAL_ID equals the argument, e.g. 7 returns all
        // rows holding 7 in that column; the builder adds no orderBy.
        return query.list();
    }

}
