/*
 * Maps DeliveryAddress entities to the DELIVERY_ADDRESS table for greenDAO. The Properties
 * ordinals, the column order in createTable, the bind positions and the cursor offsets all follow
 * one thirteen-column order, so a change to one must be made to all of them. Writes go through
 * bindValues and reads go through readEntity, and the key is the autoincremented _id.
 * DeliveryAddressList.getItems reaches this DAO through _queryDeliveryAddressList_Items to fetch
 * the rows whose DELIVERY_LIST_INTERNAL_ID matches. The deep-load methods join ADDRESS and
 * SGGA_ADDRESS in one query and fill the Address and SggaAddress relations from the same cursor
 * row, using the session's other DAOs.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.ArrayList;
import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "DELIVERY_ADDRESS".
*/
public class DeliveryAddressDao extends AbstractDao<DeliveryAddress, Long> {

    /**
     * createTable, dropTable and the deep SELECT each write this same name out literally, so
     * renaming the table means editing those strings too.
     */
    public static final String TABLENAME = "DELIVERY_ADDRESS";

    /**
     * Properties of entity DeliveryAddress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag. Each Property ordinal equals its cursor offset
         * in readEntity and is one less than its bind position: for example, Remarks is ordinal
         * 12, offset 12 and bind position 13.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * _queryDeliveryAddressList_Items matches on this column; a null list id matches no row,
         * because SQL equality with NULL is never true.
         */
        public final static Property DeliveryListInternalId = new Property(1, Long.class, "deliveryListInternalId", false, "DELIVERY_LIST_INTERNAL_ID");
        /**
         * getSelectDeep joins this column to ADDRESS._id.
         */
        public final static Property AddressInternalId = new Property(2, Long.class, "addressInternalId", false, "ADDRESS_INTERNAL_ID");
        /**
         * getSelectDeep joins this column to SGGA_ADDRESS._id.
         */
        public final static Property SggAddressInternalId = new Property(3, Long.class, "sggAddressInternalId", false, "SGG_ADDRESS_INTERNAL_ID");
        public final static Property AccountId = new Property(4, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CommunicationMethod = new Property(5, String.class, "communicationMethod", false, "COMMUNICATION_METHOD");
        public final static Property PreferredCommunicationEmail = new Property(6, String.class, "preferredCommunicationEmail", false, "PREFERRED_COMMUNICATION_EMAIL");
        public final static Property Language = new Property(7, String.class, "language", false, "LANGUAGE");
        public final static Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property FirstName = new Property(9, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(10, String.class, "lastName", false, "LAST_NAME");
        public final static Property Gender = new Property(11, String.class, "gender", false, "GENDER");
        public final static Property Remarks = new Property(12, String.class, "remarks", false, "REMARKS");
    }

    /**
     * Set only by the two-argument constructor. attachEntity passes it to each entity, and
     * getSelectDeep and loadCurrentDeep use it to reach AddressDao and SggaAddressDao.
     */
    private DaoSession daoSession;

    /**
     * Built once on first use and then reused; its creation is guarded by synchronized(this) in
     * _queryDeliveryAddressList_Items.
     */
    private Query<DeliveryAddress> deliveryAddressList_ItemsQuery;

    /**
     * Leaves daoSession null; use the two-argument form wherever entities must resolve relations
     * or deep loads are called.
     */
    public DeliveryAddressDao(DaoConfig config) {
        super(config);
    }
    
    public DeliveryAddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is either empty or "IF NOT EXISTS ", and its trailing space keeps the joined
        // SQL well formed.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in Properties ordinal order. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so a row inserted with a NULL id gets a fresh rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"DELIVERY_ADDRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DELIVERY_LIST_INTERNAL_ID\" INTEGER," + // 1: deliveryListInternalId
                "\"ADDRESS_INTERNAL_ID\" INTEGER," + // 2: addressInternalId
                "\"SGG_ADDRESS_INTERNAL_ID\" INTEGER," + // 3: sggAddressInternalId
                "\"ACCOUNT_ID\" TEXT," + // 4: accountId
                "\"COMMUNICATION_METHOD\" TEXT," + // 5: communicationMethod
                "\"PREFERRED_COMMUNICATION_EMAIL\" TEXT," + // 6: preferredCommunicationEmail
                "\"LANGUAGE\" TEXT," + // 7: language
                "\"EMAIL\" TEXT," + // 8: email
                "\"FIRST_NAME\" TEXT," + // 9: firstName
                "\"LAST_NAME\" TEXT," + // 10: lastName
                "\"GENDER\" TEXT," + // 11: gender
                "\"REMARKS\" TEXT);"); // 12: remarks
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DELIVERY_ADDRESS\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DeliveryAddress entity) {
        // A null field is simply left unbound, and greenDAO may reuse a compiled statement, so
        // this reset is what turns a null field into SQL NULL instead of a value left over from an
        // earlier entity.
        stmt.clearBindings();
 
        // A null id stays unbound, so on insert SQLite assigns the next _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long deliveryListInternalId = entity.getDeliveryListInternalId();
        if (deliveryListInternalId != null) {
            stmt.bindLong(2, deliveryListInternalId);
        }
 
        Long addressInternalId = entity.getAddressInternalId();
        if (addressInternalId != null) {
            stmt.bindLong(3, addressInternalId);
        }
 
        Long sggAddressInternalId = entity.getSggAddressInternalId();
        if (sggAddressInternalId != null) {
            stmt.bindLong(4, sggAddressInternalId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String communicationMethod = entity.getCommunicationMethod();
        if (communicationMethod != null) {
            stmt.bindString(6, communicationMethod);
        }
 
        String preferredCommunicationEmail = entity.getPreferredCommunicationEmail();
        if (preferredCommunicationEmail != null) {
            stmt.bindString(7, preferredCommunicationEmail);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(8, language);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(10, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(11, lastName);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(12, gender);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(13, remarks);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; keep
     * the two identical whenever columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeliveryAddress entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long deliveryListInternalId = entity.getDeliveryListInternalId();
        if (deliveryListInternalId != null) {
            stmt.bindLong(2, deliveryListInternalId);
        }
 
        Long addressInternalId = entity.getAddressInternalId();
        if (addressInternalId != null) {
            stmt.bindLong(3, addressInternalId);
        }
 
        Long sggAddressInternalId = entity.getSggAddressInternalId();
        if (sggAddressInternalId != null) {
            stmt.bindLong(4, sggAddressInternalId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String communicationMethod = entity.getCommunicationMethod();
        if (communicationMethod != null) {
            stmt.bindString(6, communicationMethod);
        }
 
        String preferredCommunicationEmail = entity.getPreferredCommunicationEmail();
        if (preferredCommunicationEmail != null) {
            stmt.bindString(7, preferredCommunicationEmail);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(8, language);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(10, firstName);
        }
 
        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(11, lastName);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(12, gender);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(13, remarks);
        }
    }

    @Override
    public final void attachEntity(DeliveryAddress entity) {
        // The superclass call registers the entity with the DAO first; the entity then receives
        // this DAO's session, which is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset 0 and returns null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeliveryAddress readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's field order and the column ordinals. The offset lets
        // the same code read this entity out of a wider joined row; loadCurrentDeep does this with
        // offset 0.
        DeliveryAddress entity = new DeliveryAddress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // deliveryListInternalId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // addressInternalId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // sggAddressInternalId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // communicationMethod
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // preferredCommunicationEmail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // language
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // firstName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lastName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gender
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // remarks
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeliveryAddress entity, int offset) {
        // Overwrites every field of an existing instance, id included, using the same column
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeliveryListInternalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAddressInternalId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSggAddressInternalId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommunicationMethod(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreferredCommunicationEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLanguage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFirstName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGender(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemarks(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DeliveryAddress entity, long rowId) {
        // rowId is the SQLite row id of the insert, which equals _id for an INTEGER PRIMARY KEY
        // column, so it becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeliveryAddress entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeliveryAddress entity) {
        // Unlike getKey, this throws on a null entity. A null id means the row has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "items" to-many relationship of DeliveryAddressList. */
    public List<DeliveryAddress> _queryDeliveryAddressList_Items(Long deliveryListInternalId) {
        // The lazy build is synchronized so that two threads cannot both create the shared query;
        // the parameter itself is set outside the lock, on a per-thread copy.
        synchronized (this) {
            if (deliveryAddressList_ItemsQuery == null) {
                QueryBuilder<DeliveryAddress> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call sets the real list id.
                queryBuilder.where(Properties.DeliveryListInternalId.eq(null));
                deliveryAddressList_ItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance bound to the calling thread, so setParameter
        // here cannot change the value another thread is using.
        Query<DeliveryAddress> query = deliveryAddressList_ItemsQuery.forCurrentThread();
        query.setParameter(0, deliveryListInternalId);
        // Example: an id of 5 returns every DELIVERY_ADDRESS row with DELIVERY_LIST_INTERNAL_ID =
        // 5. A null id returns an empty list.
        return query.list();
    }

    /**
     * Cached text of the joined SELECT, built lazily by getSelectDeep.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Columns come in this order: this table's as T, then ADDRESS as T0, then SGGA_ADDRESS
            // as T1. loadCurrentDeep computes its offsets from exactly this order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getAddressDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getSggaAddressDao().getAllColumns());
            // LEFT JOIN keeps a delivery address whose address ids are null or unmatched; the T0
            // and T1 columns are then NULL.
            builder.append(" FROM DELIVERY_ADDRESS T");
            builder.append(" LEFT JOIN ADDRESS T0 ON T.\"ADDRESS_INTERNAL_ID\"=T0.\"_id\"");
            builder.append(" LEFT JOIN SGGA_ADDRESS T1 ON T.\"SGG_ADDRESS_INTERNAL_ID\"=T1.\"_id\"");
            // The trailing space lets callers append WHERE or another clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected DeliveryAddress loadCurrentDeep(Cursor cursor, boolean lock) {
        // The entity's own columns start at offset 0. The lock flag tells loadCurrent whether to
        // lock the identity scope itself.
        DeliveryAddress entity = loadCurrent(cursor, 0, lock);
        // Example: this table has 13 columns, so Address columns start at offset 13, and
        // SggaAddress columns start at 13 plus the Address column count.
        int offset = getAllColumns().length;

        Address address = loadCurrentOther(daoSession.getAddressDao(), cursor, offset);
        entity.setAddress(address);
        offset += daoSession.getAddressDao().getAllColumns().length;

        SggaAddress sggaAddress = loadCurrentOther(daoSession.getSggaAddressDao(), cursor, offset);
        entity.setSggaAddress(sggaAddress);

        return entity;    
    }

    public DeliveryAddress loadDeep(Long key) {
        // Deep loading is defined only for a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Appends a T._id equality with a placeholder to the joined SELECT; the key is passed in
        // its string form.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row means no entity has that id. A second row means the key matched more than
            // once, which is reported as an error rather than silently picking one row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because no outer scope lock is held here, unlike in
            // loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new DeliveryAddress objects. */
    public List<DeliveryAddress> loadAllDeepFromCursor(Cursor cursor) {
        // The cursor is left open; loadDeepAllAndCloseCursor is the variant that closes it.
        int count = cursor.getCount();
        List<DeliveryAddress> list = new ArrayList<DeliveryAddress>(count);
        
        // An empty cursor returns an empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and sizes it for count entries, so
            // each row is loaded with lock=false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally means a failing row cannot leave the scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<DeliveryAddress> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<DeliveryAddress> queryDeep(String where, String... selectionArg) {
        // where is concatenated right after the SELECT's trailing space, so it must begin with its
        // own keyword, such as WHERE. Its placeholders take values from selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
