/*
 * Maps Advantages objects to and from the ADVANTAGES table for greenDAO's AbstractDao, keyed by
 * the Long _id column. Writes go from entity getters through bindValues into 1-based statement
 * slots; reads go from cursor columns at an offset through readEntity into the constructor or
 * setters. Properties, createTable, bindValues and both readEntity methods share one column order,
 * 0 to 10, so a new column must be added at the same place in each. After a load or insert,
 * attachEntity hands the session to the entity so its own delete, update and refresh work.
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
 * DAO for table "ADVANTAGES".
*/
public class AdvantagesDao extends AbstractDao<Advantages, Long> {

    public static final String TABLENAME = "ADVANTAGES";

    /**
     * Properties of entity Advantages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the 0-based column index that readEntity uses; the true flag marks _id as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Role = new Property(1, String.class, "role", false, "ROLE");
        public final static Property Alias = new Property(2, String.class, "alias", false, "ALIAS");
        public final static Property Msisdn = new Property(3, String.class, "msisdn", false, "MSISDN");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property VasCode = new Property(6, String.class, "vasCode", false, "VAS_CODE");
        /**
         * Declared as boolean but kept in an INTEGER column; bindValues writes 1 or 0 and
         * readEntity treats any nonzero value as true.
         */
        public final static Property Activated = new Property(7, boolean.class, "activated", false, "ACTIVATED");
        public final static Property Eligible = new Property(8, boolean.class, "eligible", false, "ELIGIBLE");
        public final static Property OfferName = new Property(9, String.class, "offerName", false, "OFFER_NAME");
        public final static Property OfferSize = new Property(10, String.class, "offerSize", false, "OFFER_SIZE");
    }

    /**
     * Kept only to hand to entities in attachEntity; it stays null when the single-argument
     * constructor is used, so entities attached through such a DAO remain detached.
     */
    private DaoSession daoSession;


    public AdvantagesDao(DaoConfig config) {
        super(config);
    }
    
    public AdvantagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this against a database that already has the table does
        // not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign _id when it is left unbound; only the two boolean
        // columns are NOT NULL, so every text column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVANTAGES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROLE\" TEXT," + // 1: role
                "\"ALIAS\" TEXT," + // 2: alias
                "\"MSISDN\" TEXT," + // 3: msisdn
                "\"TITLE\" TEXT," + // 4: title
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"VAS_CODE\" TEXT," + // 6: vasCode
                "\"ACTIVATED\" INTEGER NOT NULL ," + // 7: activated
                "\"ELIGIBLE\" INTEGER NOT NULL ," + // 8: eligible
                "\"OFFER_NAME\" TEXT," + // 9: offerName
                "\"OFFER_SIZE\" TEXT);"); // 10: offerSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVANTAGES\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Advantages entity) {
        // Needed because a null field is skipped rather than bound; without the clear, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based, one above the property ordinal: id goes to slot 1 and offerSize,
            // ordinal 10, to slot 11.
            stmt.bindLong(1, id);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(2, role);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(3, alias);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(4, msisdn);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String vasCode = entity.getVasCode();
        if (vasCode != null) {
            stmt.bindString(7, vasCode);
        }
        // true binds 1L and false 0L, matching the NOT NULL INTEGER columns.
        stmt.bindLong(8, entity.getActivated() ? 1L: 0L);
        stmt.bindLong(9, entity.getEligible() ? 1L: 0L);
 
        String offerName = entity.getOfferName();
        if (offerName != null) {
            stmt.bindString(10, offerName);
        }
 
        String offerSize = entity.getOfferSize();
        if (offerSize != null) {
            stmt.bindString(11, offerSize);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android statement type; the two must
     * stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Advantages entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(2, role);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(3, alias);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(4, msisdn);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String vasCode = entity.getVasCode();
        if (vasCode != null) {
            stmt.bindString(7, vasCode);
        }
        stmt.bindLong(8, entity.getActivated() ? 1L: 0L);
        stmt.bindLong(9, entity.getEligible() ? 1L: 0L);
 
        String offerName = entity.getOfferName();
        if (offerName != null) {
            stmt.bindString(10, offerName);
        }
 
        String offerSize = entity.getOfferSize();
        if (offerSize != null) {
            stmt.bindString(11, offerSize);
        }
    }

    @Override
    public final void attachEntity(Advantages entity) {
        super.attachEntity(entity);
        // Runs after the superclass step so the entity receives this DAO's session; with a null
        // session its active methods keep throwing.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, hence offset + 0; a NULL _id yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Advantages readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so SQL NULL becomes Java null instead of a
        // default; the boolean columns skip the check because the schema makes them NOT NULL. With
        // offset 0 the columns are read from 0 to 10.
        Advantages entity = new Advantages( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // role
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alias
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msisdn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vasCode
            cursor.getShort(offset + 7) != 0, // activated
            cursor.getShort(offset + 8) != 0, // eligible
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // offerName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // offerSize
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Advantages entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor form, so the caller's reference ends up holding the row's current data.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRole(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlias(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsisdn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVasCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setActivated(cursor.getShort(offset + 7) != 0);
        entity.setEligible(cursor.getShort(offset + 8) != 0);
        entity.setOfferName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOfferSize(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Advantages entity, long rowId) {
        // Copies the generated row id into the entity, so after insert it has a key and hasKey
        // returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Advantages entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Advantages entity) {
        // Unlike getKey this dereferences the entity, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
