/*
 * Maps BalanceType objects to the BALANCE_TYPE table and adds queries that also load the related
 * Consumption. Plain reads and writes follow one column order, 0 to 3, in Properties, createTable,
 * bindValues and readEntity. _queryConsumption_BalanceTypeList builds one shared query on first
 * use and reruns it per thread with a new consumptionInternalId. The deep methods start from a
 * cached SELECT that left-joins CONSUMPTION, read the BalanceType columns first and the
 * Consumption columns after them, and set the Consumption on the entity.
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
 * DAO for table "BALANCE_TYPE".
*/
public class BalanceTypeDao extends AbstractDao<BalanceType, Long> {

    public static final String TABLENAME = "BALANCE_TYPE";

    /**
     * Properties of entity BalanceType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConsumptionInternalId = new Property(1, String.class, "consumptionInternalId", false, "CONSUMPTION_INTERNAL_ID");
        public final static Property BalanceTypeLabel = new Property(2, String.class, "balanceTypeLabel", false, "BALANCE_TYPE_LABEL");
        /**
         * Mapped to a column named ORDER, an SQL keyword, which is why every SQL string here
         * quotes it.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
    }

    /**
     * The deep methods reach ConsumptionDao through this, so they need the two-argument
     * constructor to have set it.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then reused for every call; creation is guarded by this DAO's
     * monitor.
     */
    private Query<BalanceType> consumption_BalanceTypeListQuery;

    public BalanceTypeDao(DaoConfig config) {
        super(config);
    }
    
    public BalanceTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONSUMPTION_INTERNAL_ID and ORDER are NOT NULL, so bindValues binds them without a null
        // check; only the label may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BALANCE_TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONSUMPTION_INTERNAL_ID\" TEXT NOT NULL ," + // 1: consumptionInternalId
                "\"BALANCE_TYPE_LABEL\" TEXT," + // 2: balanceTypeLabel
                "\"ORDER\" INTEGER NOT NULL );"); // 3: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BALANCE_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BalanceType entity) {
        // Cleared first because only a nonnull id and label are bound, so their slots must start
        // out NULL rather than holding the last row's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check because the column is NOT NULL; the entity has to carry a value
        // here.
        stmt.bindString(2, entity.getConsumptionInternalId());
 
        String balanceTypeLabel = entity.getBalanceTypeLabel();
        if (balanceTypeLabel != null) {
            stmt.bindString(3, balanceTypeLabel);
        }
        stmt.bindLong(4, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BalanceType entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getConsumptionInternalId());
 
        String balanceTypeLabel = entity.getBalanceTypeLabel();
        if (balanceTypeLabel != null) {
            stmt.bindString(3, balanceTypeLabel);
        }
        stmt.bindLong(4, entity.getOrder());
    }

    @Override
    public final void attachEntity(BalanceType entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BalanceType readEntity(Cursor cursor, int offset) {
        // Column 1 is read without isNull because the schema forbids NULL there; column 2 is
        // checked so a NULL label stays null.
        BalanceType entity = new BalanceType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // consumptionInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // balanceTypeLabel
            cursor.getInt(offset + 3) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BalanceType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConsumptionInternalId(cursor.getString(offset + 1));
        entity.setBalanceTypeLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BalanceType entity, long rowId) {
        // Writing the row id back gives the entity its key, so later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BalanceType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BalanceType entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "balanceTypeList" to-many relationship of Consumption. */
    public List<BalanceType> _queryConsumption_BalanceTypeList(String consumptionInternalId) {
        // The lock covers only creating the shared query, so two threads making the first call
        // cannot both build it.
        synchronized (this) {
            if (consumption_BalanceTypeListQuery == null) {
                QueryBuilder<BalanceType> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause; setParameter below fills
                // in the real id on each call.
                queryBuilder.where(Properties.ConsumptionInternalId.eq(null));
                // Orders by the quoted ORDER column of alias T; for example rows with order 2, 0,
                // 1 come back as 0, 1, 2.
                queryBuilder.orderRaw("T.\"ORDER\" ASC");
                consumption_BalanceTypeListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // clash with another thread running the same query.
        Query<BalanceType> query = consumption_BalanceTypeListQuery.forCurrentThread();
        query.setParameter(0, consumptionInternalId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        // Built once and cached; the string ends with a space so loadDeep and queryDeep can append
        // a clause directly after it.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getConsumptionDao().getAllColumns());
            builder.append(" FROM BALANCE_TYPE T");
            // Matches CONSUMPTION_INTERNAL_ID against the MSISDN column of CONSUMPTION; as a LEFT
            // JOIN it keeps BalanceType rows with no match, whose Consumption columns then come
            // back NULL.
            builder.append(" LEFT JOIN CONSUMPTION T0 ON T.\"CONSUMPTION_INTERNAL_ID\"=T0.\"MSISDN\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected BalanceType loadCurrentDeep(Cursor cursor, boolean lock) {
        BalanceType entity = loadCurrent(cursor, 0, lock);
        // The Consumption columns start right after this entity's own; with the four BALANCE_TYPE
        // columns at 0 to 3, Consumption is read from column 4.
        int offset = getAllColumns().length;

        Consumption consumption = loadCurrentOther(daoSession.getConsumptionDao(), cursor, offset);
         // setConsumption is called only for a nonnull result, so an unmatched row leaves the
         // entity's relation untouched.
         if(consumption != null) {
            entity.setConsumption(consumption);
        }

        return entity;    
    }

    public BalanceType loadDeep(Long key) {
        // Checks for a single-column primary key, since the WHERE clause built below binds just
        // one value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument for the one placeholder that appendColumnsEqValue
        // adds.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed in finally so the cursor is released on every path, including the early null
            // return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new BalanceType objects. */
    public List<BalanceType> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<BalanceType> list = new ArrayList<BalanceType>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                identityScope.lock();
                // The identity scope is locked for the whole loop and sized for count entries up
                // front; the unlock sits in finally so a failing row does not leave it locked.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // Passes false because the identity scope, when there is one, is already
                    // locked above.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<BalanceType> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<BalanceType> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the join and its trailing space, so it must
        // begin with a keyword such as WHERE; an empty string returns every row.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
