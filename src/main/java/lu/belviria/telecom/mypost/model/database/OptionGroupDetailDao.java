/*
 * Maps OptionGroupDetail objects to the OPTION_GROUP_DETAIL table, where each row points to an
 * OPTIONS_GROUP row through OPTIONS_GROUP_INTERNAL_ID. Besides the column binding and cursor
 * reading used by the greenDAO base class, it serves two read paths. The first is a cached,
 * per-thread parameterised query that lists all details of one group; OptionsGroup calls it when
 * its detail list is first read. The second is the deep loads, which fetch each detail together
 * with its group in one LEFT JOIN. Deep loads and attachEntity rely on the DaoSession passed to
 * the two-argument constructor.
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
 * DAO for table "OPTION_GROUP_DETAIL".
*/
public class OptionGroupDetailDao extends AbstractDao<OptionGroupDetail, Long> {

    public static final String TABLENAME = "OPTION_GROUP_DETAIL";

    /**
     * Properties of entity OptionGroupDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is the foreign key to OPTIONS_GROUP._id. It is a primitive long, so it is always
         * written, never null, and 0 when unset.
         */
        public final static Property OptionsGroupInternalId = new Property(1, long.class, "optionsGroupInternalId", false, "OPTIONS_GROUP_INTERNAL_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
    }

    /**
     * attachEntity and every deep query need this session, because they ask it for the
     * OptionsGroup DAO. With the one-argument constructor it stays null, and deep queries then
     * fail with a NullPointerException.
     */
    private DaoSession daoSession;

    /**
     * This query is built once on first use and then shared. Each caller works on a per-thread
     * copy obtained from forCurrentThread.
     */
    private Query<OptionGroupDetail> optionsGroup_OptionGroupDetailsQuery;

    public OptionGroupDetailDao(DaoConfig config) {
        super(config);
    }
    
    public OptionGroupDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPTION_GROUP_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OPTIONS_GROUP_INTERNAL_ID\" INTEGER NOT NULL ," + // 1: optionsGroupInternalId
                "\"CODE\" TEXT," + // 2: code
                "\"TITLE\" TEXT," + // 3: title
                "\"DESCRIPTION\" TEXT);"); // 4: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTION_GROUP_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OptionGroupDetail entity) {
        // Clearing first leaves every skipped null field bound as SQL NULL, and a null id lets
        // SQLite pick the next _id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // This is always bound, because the group reference is a primitive and the column is NOT
        // NULL.
        stmt.bindLong(2, entity.getOptionsGroupInternalId());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OptionGroupDetail entity) {
        // This must match the DatabaseStatement overload column for column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOptionsGroupInternalId());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
    }

    @Override
    public final void attachEntity(OptionGroupDetail entity) {
        super.attachEntity(entity);
        // Gives the attached entity this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OptionGroupDetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's five columns start; deep loads pass 0 and read the group's
        // columns after them. The group reference is read without isNull because its column is NOT
        // NULL.
        OptionGroupDetail entity = new OptionGroupDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // optionsGroupInternalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // description
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionGroupDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOptionsGroupInternalId(cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OptionGroupDetail entity, long rowId) {
        // _id aliases the SQLite row id, so the row id returned by the insert is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OptionGroupDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionGroupDetail entity) {
        // The entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "optionGroupDetails" to-many relationship of OptionsGroup. */
    public List<OptionGroupDetail> _queryOptionsGroup_OptionGroupDetails(long optionsGroupInternalId) {
        // The block is synchronised so that concurrent first calls build the query only once. The
        // query is created with a null placeholder in its single parameter slot.
        synchronized (this) {
            if (optionsGroup_OptionGroupDetailsQuery == null) {
                QueryBuilder<OptionGroupDetail> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OptionsGroupInternalId.eq(null));
                optionsGroup_OptionGroupDetailsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting parameter 0 (the
        // eq(null) placeholder) cannot change another thread's query. Example: passing 7 lists
        // every detail whose OPTIONS_GROUP_INTERNAL_ID is 7, or returns an empty list if there are
        // none.
        Query<OptionGroupDetail> query = optionsGroup_OptionGroupDetailsQuery.forCurrentThread();
        query.setParameter(0, optionsGroupInternalId);
        return query.list();
    }

    /**
     * Holds the text of the deep SELECT, built on the first call to getSelectDeep and reused
     * afterwards.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Detail columns come first under alias T, followed by the group columns under T0.
            // loadCurrentDeep depends on this order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getOptionsGroupDao().getAllColumns());
            builder.append(" FROM OPTION_GROUP_DETAIL T");
            // The LEFT JOIN keeps a detail whose group row is missing; that row's T0 columns then
            // come back NULL.
            builder.append(" LEFT JOIN OPTIONS_GROUP T0 ON T.\"OPTIONS_GROUP_INTERNAL_ID\"=T0.\"_id\"");
            // The trailing space lets a "WHERE ..." clause be appended directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected OptionGroupDetail loadCurrentDeep(Cursor cursor, boolean lock) {
        OptionGroupDetail entity = loadCurrent(cursor, 0, lock);
        // Group columns start right after the detail's own columns. With five detail columns, the
        // group's _id is at position 5 and its MSISDN at 6.
        int offset = getAllColumns().length;

        OptionsGroup optionsGroup = loadCurrentOther(daoSession.getOptionsGroupDao(), cursor, offset);
         // setOptionsGroup is called only when a group was read from the joined columns.
         if(optionsGroup != null) {
            entity.setOptionsGroup(optionsGroup);
        }

        return entity;    
    }

    public OptionGroupDetail loadDeep(Long key) {
        // Deep lookup works only with a single-column key, which is checked before any SQL is
        // built.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds a test comparing the key column of alias T with a placeholder, which keyArray below
        // fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string because rawQuery takes only String selection arguments.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // If there is no row, the method returns null. A second row means the key matched more
            // than once and throws with the row count. The lock flag is true here because this
            // single load holds no identity-scope lock of its own.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including when the exception above is thrown.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OptionGroupDetail objects. */
    public List<OptionGroupDetail> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is pre-sized to the row count. An empty cursor returns this empty list without
        // touching the identity scope.
        List<OptionGroupDetail> list = new ArrayList<OptionGroupDetail>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole loop and sized for count
                // entries, which is why each row is loaded with lock false. The finally block
                // releases the lock even if a row fails.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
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
    
    protected List<OptionGroupDetail> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // The cursor is closed even when reading throws.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OptionGroupDetail> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the deep SELECT, which ends in a space, so it must
        // start with its own keyword and use the T and T0 aliases. For example, queryDeep("WHERE
        // T.\"CODE\"=?", "A") returns the details with code A together with their groups, and the
        // values go in through the selectionArg placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
