/*
 * Maps OptionCategory objects to rows of the OPTION_CATEGORY table for the greenDAO base class,
 * which runs its reads and writes through these overrides. createTable and dropTable manage the
 * schema. bindValues writes an entity's fields into a prepared statement by column position, and
 * readKey and the two readEntity methods read them back from a cursor, starting at a given offset.
 * Column positions come from the Properties ordinals, so the order in the CREATE statement, the
 * bind indexes (ordinal plus one) and the cursor offsets must stay in step.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "OPTION_CATEGORY".
*/
public class OptionCategoryDao extends AbstractDao<OptionCategory, Long> {

    public static final String TABLENAME = "OPTION_CATEGORY";

    /**
     * Properties of entity OptionCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id", and the true flag marks it as the primary key. Each
         * ordinal is also the cursor offset used by readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Msisdn = new Property(1, String.class, "msisdn", false, "MSISDN");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property TypeLabel = new Property(3, String.class, "typeLabel", false, "TYPE_LABEL");
        public final static Property DescriptionLabel = new Property(4, String.class, "descriptionLabel", false, "DESCRIPTION_LABEL");
        /**
         * This is the only primitive column. It is always bound and declared NOT NULL, so it is
         * never read through an isNull check.
         */
        public final static Property Order = new Property(5, int.class, "order", false, "ORDER");
    }

    /**
     * This stays null when the one-argument constructor is used. attachEntity hands it to every
     * entity it attaches.
     */
    private DaoSession daoSession;


    public OptionCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public OptionCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "ORDER" is an SQL keyword, and it works as a column name only because every identifier
        // here is double-quoted.
        db.execSQL("CREATE TABLE " + constraint + "\"OPTION_CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSISDN\" TEXT," + // 1: msisdn
                "\"ACCOUNT_ID\" TEXT," + // 2: accountId
                "\"TYPE_LABEL\" TEXT," + // 3: typeLabel
                "\"DESCRIPTION_LABEL\" TEXT," + // 4: descriptionLabel
                "\"ORDER\" INTEGER NOT NULL );"); // 5: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTION_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OptionCategory entity) {
        // Statements are reused across rows, so old bindings are cleared first. Any field skipped
        // below because it is null then stays bound as SQL NULL, and a null id lets SQLite assign
        // the next _id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
 
        String typeLabel = entity.getTypeLabel();
        if (typeLabel != null) {
            stmt.bindString(4, typeLabel);
        }
 
        String descriptionLabel = entity.getDescriptionLabel();
        if (descriptionLabel != null) {
            stmt.bindString(5, descriptionLabel);
        }
        // This is written unconditionally because order is a primitive int, so a value that was
        // never set is stored as 0.
        stmt.bindLong(6, entity.getOrder());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OptionCategory entity) {
        // This uses the same positional layout as the DatabaseStatement overload, and both must
        // change together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(2, msisdn);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
 
        String typeLabel = entity.getTypeLabel();
        if (typeLabel != null) {
            stmt.bindString(4, typeLabel);
        }
 
        String descriptionLabel = entity.getDescriptionLabel();
        if (descriptionLabel != null) {
            stmt.bindString(5, descriptionLabel);
        }
        stmt.bindLong(6, entity.getOrder());
    }

    @Override
    public final void attachEntity(OptionCategory entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, the entity also receives this DAO's session,
        // which is null when the one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OptionCategory readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. Nullable columns are checked
        // with isNull first, so a NULL id stays null instead of being read as 0.
        OptionCategory entity = new OptionCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msisdn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeLabel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // descriptionLabel
            cursor.getInt(offset + 5) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionCategory entity, int offset) {
        // This refills an existing instance in place with the same column mapping as the
        // constructor path, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsisdn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescriptionLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OptionCategory entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, which aliases the SQLite row id, so the row id returned
        // by the insert is the entity's key and is copied back into it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OptionCategory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionCategory entity) {
        // Unlike getKey, this dereferences the entity, so the entity must not be null. An entity
        // with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, so the base class may treat these entities as updatable in place.
        return true;
    }
    
}
