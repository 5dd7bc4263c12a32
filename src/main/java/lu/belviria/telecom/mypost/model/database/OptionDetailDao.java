/*
 * Maps OptionDetail entities to the OPTION_DETAIL SQLite table. Four places describe the same 24
 * columns in the same order: the Properties ordinals, the column list in createTable, the 1-based
 * bind indexes in bindValues and the cursor offsets in readEntity. A column change must therefore
 * be made in all of them. Writes flow from the entity through bindValues into a statement, reads
 * flow from a cursor through readEntity, and the row id an insert returns is copied back by
 * updateKeyAfterInsert. The session given to the second constructor is kept for attachEntity and
 * for the deep-load methods, which join each row to OPTION_CATEGORY through
 * OPTION_CATEGORY_INTERNAL_ID and fill the entity's category from the columns that follow its own.
 */
package lu.belviria.telecom.mypost.model.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "OPTION_DETAIL".
*/
public class OptionDetailDao extends AbstractDao<OptionDetail, Long> {

    public static final String TABLENAME = "OPTION_DETAIL";

    /**
     * Properties of entity OptionDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column position: it equals the cursor offset
         * used in readEntity and is one less than the bind index used in bindValues. The true flag
         * marks Id as the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OptionCategoryInternalId = new Property(1, Long.class, "optionCategoryInternalId", false, "OPTION_CATEGORY_INTERNAL_ID");
        public final static Property BalanceType = new Property(2, String.class, "balanceType", false, "BALANCE_TYPE");
        /**
         * ORDER is an SQL keyword, which is why createTable writes every column name in double
         * quotes.
         */
        public final static Property Order = new Property(3, int.class, "order", false, "ORDER");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property CatalogName = new Property(5, String.class, "catalogName", false, "CATALOG_NAME");
        public final static Property ActivationStatus = new Property(6, String.class, "activationStatus", false, "ACTIVATION_STATUS");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(8, String.class, "description", false, "DESCRIPTION");
        public final static Property ShortDescription = new Property(9, String.class, "shortDescription", false, "SHORT_DESCRIPTION");
        public final static Property SalePriceVatIncl = new Property(10, Double.class, "salePriceVatIncl", false, "SALE_PRICE_VAT_INCL");
        public final static Property SalePriceVatExcl = new Property(11, Double.class, "salePriceVatExcl", false, "SALE_PRICE_VAT_EXCL");
        public final static Property RentPriceVatIncl = new Property(12, Double.class, "rentPriceVatIncl", false, "RENT_PRICE_VAT_INCL");
        public final static Property RentPriceVatExcl = new Property(13, Double.class, "rentPriceVatExcl", false, "RENT_PRICE_VAT_EXCL");
        public final static Property PriceType = new Property(14, String.class, "priceType", false, "PRICE_TYPE");
        public final static Property PriceLabel = new Property(15, String.class, "priceLabel", false, "PRICE_LABEL");
        public final static Property Activable = new Property(16, boolean.class, "activable", false, "ACTIVABLE");
        public final static Property Desactivable = new Property(17, boolean.class, "desactivable", false, "DESACTIVABLE");
        public final static Property LogoUrl = new Property(18, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property Msisdn = new Property(19, String.class, "msisdn", false, "MSISDN");
        public final static Property OptionGroup = new Property(20, String.class, "optionGroup", false, "OPTION_GROUP");
        public final static Property IsFreeUntil = new Property(21, String.class, "isFreeUntil", false, "IS_FREE_UNTIL");
        public final static Property Size = new Property(22, String.class, "size", false, "SIZE");
        public final static Property OnInvoiceOnly = new Property(23, boolean.class, "onInvoiceOnly", false, "ON_INVOICE_ONLY");
    }

    /**
     * Stays null when the one-argument constructor is used, while getSelectDeep and
     * loadCurrentDeep dereference it, so deep loading needs the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call of _queryOptionCategory_OptionDetailList and reused for every later
     * call.
     */
    private Query<OptionDetail> optionCategory_OptionDetailListQuery;

    public OptionDetailDao(DaoConfig config) {
        super(config);
    }
    
    public OptionDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing schema leaves the table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only columns backed by Java primitives, plus BALANCE_TYPE, are NOT NULL; every other
        // column accepts NULL, which bindValues produces by leaving its slot unbound. _id is
        // INTEGER PRIMARY KEY, so in SQLite it is the rowid itself.
        db.execSQL("CREATE TABLE " + constraint + "\"OPTION_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OPTION_CATEGORY_INTERNAL_ID\" INTEGER NOT NULL ," + // 1: optionCategoryInternalId
                "\"BALANCE_TYPE\" TEXT NOT NULL ," + // 2: balanceType
                "\"ORDER\" INTEGER NOT NULL ," + // 3: order
                "\"CODE\" TEXT," + // 4: code
                "\"CATALOG_NAME\" TEXT," + // 5: catalogName
                "\"ACTIVATION_STATUS\" TEXT," + // 6: activationStatus
                "\"TITLE\" TEXT," + // 7: title
                "\"DESCRIPTION\" TEXT," + // 8: description
                "\"SHORT_DESCRIPTION\" TEXT," + // 9: shortDescription
                "\"SALE_PRICE_VAT_INCL\" REAL," + // 10: salePriceVatIncl
                "\"SALE_PRICE_VAT_EXCL\" REAL," + // 11: salePriceVatExcl
                "\"RENT_PRICE_VAT_INCL\" REAL," + // 12: rentPriceVatIncl
                "\"RENT_PRICE_VAT_EXCL\" REAL," + // 13: rentPriceVatExcl
                "\"PRICE_TYPE\" TEXT," + // 14: priceType
                "\"PRICE_LABEL\" TEXT," + // 15: priceLabel
                "\"ACTIVABLE\" INTEGER NOT NULL ," + // 16: activable
                "\"DESACTIVABLE\" INTEGER NOT NULL ," + // 17: desactivable
                "\"LOGO_URL\" TEXT," + // 18: logoUrl
                "\"MSISDN\" TEXT," + // 19: msisdn
                "\"OPTION_GROUP\" TEXT," + // 20: optionGroup
                "\"IS_FREE_UNTIL\" TEXT," + // 21: isFreeUntil
                "\"SIZE\" TEXT," + // 22: size
                "\"ON_INVOICE_ONLY\" INTEGER NOT NULL );"); // 23: onInvoiceOnly
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there is not an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTION_DETAIL\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OptionDetail entity) {
        // The statement is reused for entity after entity, so old values must go first; a slot
        // skipped below for a null field then binds as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so on insert AUTOINCREMENT chooses the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOptionCategoryInternalId());
        // balanceType has no null branch, so it must be set before saving, in line with the NOT
        // NULL constraint on BALANCE_TYPE.
        stmt.bindString(3, entity.getBalanceType());
        stmt.bindLong(4, entity.getOrder());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String catalogName = entity.getCatalogName();
        if (catalogName != null) {
            stmt.bindString(6, catalogName);
        }
 
        String activationStatus = entity.getActivationStatus();
        if (activationStatus != null) {
            stmt.bindString(7, activationStatus);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String shortDescription = entity.getShortDescription();
        if (shortDescription != null) {
            stmt.bindString(10, shortDescription);
        }
 
        Double salePriceVatIncl = entity.getSalePriceVatIncl();
        if (salePriceVatIncl != null) {
            stmt.bindDouble(11, salePriceVatIncl);
        }
 
        Double salePriceVatExcl = entity.getSalePriceVatExcl();
        if (salePriceVatExcl != null) {
            stmt.bindDouble(12, salePriceVatExcl);
        }
 
        Double rentPriceVatIncl = entity.getRentPriceVatIncl();
        if (rentPriceVatIncl != null) {
            stmt.bindDouble(13, rentPriceVatIncl);
        }
 
        Double rentPriceVatExcl = entity.getRentPriceVatExcl();
        if (rentPriceVatExcl != null) {
            stmt.bindDouble(14, rentPriceVatExcl);
        }
 
        String priceType = entity.getPriceType();
        if (priceType != null) {
            stmt.bindString(15, priceType);
        }
 
        String priceLabel = entity.getPriceLabel();
        if (priceLabel != null) {
            stmt.bindString(16, priceLabel);
        }
        // Booleans are written as 1 or 0 into INTEGER columns; readEntity turns any non-zero value
        // back into true.
        stmt.bindLong(17, entity.getActivable() ? 1L: 0L);
        stmt.bindLong(18, entity.getDesactivable() ? 1L: 0L);
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(19, logoUrl);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(20, msisdn);
        }
 
        String optionGroup = entity.getOptionGroup();
        if (optionGroup != null) {
            stmt.bindString(21, optionGroup);
        }
 
        String isFreeUntil = entity.getIsFreeUntil();
        if (isFreeUntil != null) {
            stmt.bindString(22, isFreeUntil);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(23, size);
        }
        stmt.bindLong(24, entity.getOnInvoiceOnly() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OptionDetail entity) {
        // Performs the same binding as the DatabaseStatement overload, but on the platform
        // SQLiteStatement; both overloads must change together when a column is added or moved.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOptionCategoryInternalId());
        stmt.bindString(3, entity.getBalanceType());
        stmt.bindLong(4, entity.getOrder());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String catalogName = entity.getCatalogName();
        if (catalogName != null) {
            stmt.bindString(6, catalogName);
        }
 
        String activationStatus = entity.getActivationStatus();
        if (activationStatus != null) {
            stmt.bindString(7, activationStatus);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
 
        String shortDescription = entity.getShortDescription();
        if (shortDescription != null) {
            stmt.bindString(10, shortDescription);
        }
 
        Double salePriceVatIncl = entity.getSalePriceVatIncl();
        if (salePriceVatIncl != null) {
            stmt.bindDouble(11, salePriceVatIncl);
        }
 
        Double salePriceVatExcl = entity.getSalePriceVatExcl();
        if (salePriceVatExcl != null) {
            stmt.bindDouble(12, salePriceVatExcl);
        }
 
        Double rentPriceVatIncl = entity.getRentPriceVatIncl();
        if (rentPriceVatIncl != null) {
            stmt.bindDouble(13, rentPriceVatIncl);
        }
 
        Double rentPriceVatExcl = entity.getRentPriceVatExcl();
        if (rentPriceVatExcl != null) {
            stmt.bindDouble(14, rentPriceVatExcl);
        }
 
        String priceType = entity.getPriceType();
        if (priceType != null) {
            stmt.bindString(15, priceType);
        }
 
        String priceLabel = entity.getPriceLabel();
        if (priceLabel != null) {
            stmt.bindString(16, priceLabel);
        }
        stmt.bindLong(17, entity.getActivable() ? 1L: 0L);
        stmt.bindLong(18, entity.getDesactivable() ? 1L: 0L);
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(19, logoUrl);
        }
 
        String msisdn = entity.getMsisdn();
        if (msisdn != null) {
            stmt.bindString(20, msisdn);
        }
 
        String optionGroup = entity.getOptionGroup();
        if (optionGroup != null) {
            stmt.bindString(21, optionGroup);
        }
 
        String isFreeUntil = entity.getIsFreeUntil();
        if (isFreeUntil != null) {
            stmt.bindString(22, isFreeUntil);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(23, size);
        }
        stmt.bindLong(24, entity.getOnInvoiceOnly() ? 1L: 0L);
    }

    @Override
    public final void attachEntity(OptionDetail entity) {
        super.attachEntity(entity);
        // Hands the kept session to the entity after the base class has done its own attach step,
        // so the entity can resolve its relations through it.
        entity.__setDaoSession(daoSession);
    }    

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; offset lets a caller read an entity
        // that sits after other columns in a cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OptionDetail readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. The NOT NULL columns 1, 2, 3, 16, 17 and 23 are read
        // without an isNull check, while nullable columns turn SQL NULL into a Java null instead
        // of 0, 0.0 or an empty value. Booleans come back as getShort(...) != 0, so a stored 1
        // gives true and 0 gives false.
        OptionDetail entity = new OptionDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // optionCategoryInternalId
            cursor.getString(offset + 2), // balanceType
            cursor.getInt(offset + 3), // order
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // catalogName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // activationStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shortDescription
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // salePriceVatIncl
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // salePriceVatExcl
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // rentPriceVatIncl
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // rentPriceVatExcl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // priceType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // priceLabel
            cursor.getShort(offset + 16) != 0, // activable
            cursor.getShort(offset + 17) != 0, // desactivable
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // logoUrl
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // msisdn
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // optionGroup
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isFreeUntil
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // size
            cursor.getShort(offset + 23) != 0 // onInvoiceOnly
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionDetail entity, int offset) {
        // Refills an object the caller already holds, using the same column order and null
        // handling as the constructor version, instead of creating a new instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOptionCategoryInternalId(cursor.getLong(offset + 1));
        entity.setBalanceType(cursor.getString(offset + 2));
        entity.setOrder(cursor.getInt(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCatalogName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivationStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShortDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSalePriceVatIncl(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setSalePriceVatExcl(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setRentPriceVatIncl(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setRentPriceVatExcl(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setPriceType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPriceLabel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setActivable(cursor.getShort(offset + 16) != 0);
        entity.setDesactivable(cursor.getShort(offset + 17) != 0);
        entity.setLogoUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMsisdn(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOptionGroup(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsFreeUntil(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSize(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOnInvoiceOnly(cursor.getShort(offset + 23) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(OptionDetail entity, long rowId) {
        // The row id SQLite returns from the insert is the _id value, because _id is the INTEGER
        // PRIMARY KEY; an insert that returns row id 42 leaves the entity with id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OptionDetail entity) {
        // Returns null for a null entity, whereas hasKey below dereferences its argument directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionDetail entity) {
        // A null id means no key has been assigned to this entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "optionDetailList" to-many relationship of OptionCategory. */
    public List<OptionDetail> _queryOptionCategory_OptionDetailList(Long optionCategoryInternalId) {
        // The lock only guards the one-time build, so two threads cannot both create the cached
        // query; the query itself runs outside the lock.
        synchronized (this) {
            if (optionCategory_OptionDetailListQuery == null) {
                QueryBuilder<OptionDetail> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 as a placeholder; the real category id is set
                // on each call below.
                queryBuilder.where(Properties.OptionCategoryInternalId.eq(null));
                // Options of one category come back in ascending _id order.
                queryBuilder.orderRaw("T.\"_id\" ASC");
                optionCategory_OptionDetailListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy bound to the calling thread, so setting parameter 0 here
        // cannot change the value another thread is using with the same cached query.
        Query<OptionDetail> query = optionCategory_OptionDetailListQuery.forCurrentThread();
        query.setParameter(0, optionCategoryInternalId);
        return query.list();
    }

    /**
     * SQL prefix for the deep loads, built once per DAO instance and then reused.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The category columns follow the entity's own, which is the layout loadCurrentDeep
            // relies on when it starts reading the category at the end of the entity's columns.
            SqlUtils.appendColumns(builder, "T0", daoSession.getOptionCategoryDao().getAllColumns());
            builder.append(" FROM OPTION_DETAIL T");
            // A LEFT JOIN keeps option rows that have no matching category row; for those rows all
            // T0 columns are NULL.
            builder.append(" LEFT JOIN OPTION_CATEGORY T0 ON T.\"OPTION_CATEGORY_INTERNAL_ID\"=T0.\"_id\"");
            // The trailing space lets callers append a WHERE or ORDER BY clause directly after the
            // join.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public OptionDetail loadCurrentDeep(Cursor cursor, boolean lock) {
        OptionDetail entity = loadCurrent(cursor, 0, lock);
        // This DAO has 24 columns, so the joined category block starts at cursor index 24.
        int offset = getAllColumns().length;

        OptionCategory optionCategory = loadCurrentOther(daoSession.getOptionCategoryDao(), cursor, offset);
        // When no category was joined, the entity's existing category is left as it is rather than
        // cleared.
        if (optionCategory != null) {
            entity.setOptionCategory(optionCategory);
        }

        return entity;    
    }

    public OptionDetail loadDeep(Long key) {
        // Deep loading by key only works for a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's primary-key column with a ? placeholder, which keyArray
        // below fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. More than one row for one key throws, and the message reports the
            // row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally also covers the case where the exception above is thrown.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OptionDetail objects. */
    public List<OptionDetail> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<OptionDetail> list = new ArrayList<OptionDetail>(count);
        
        // An empty cursor skips the loop and returns an empty list without touching the identity
        // scope.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope is locked once for the whole batch and room is reserved for count
                // entries, so each row is loaded with lock false below; the finally block unlocks
                // the scope even when reading a row throws.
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
    
    public List<OptionDetail> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // The cursor is closed whether loading succeeds or throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OptionDetail> queryDeep(String where, String... selectionArg) {
        // where is appended right after the trailing space of the join, so it must bring its own
        // keyword, for example WHERE T."CODE"=? with the code passed in selectionArg; the values
        // in selectionArg fill the ? marks in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
