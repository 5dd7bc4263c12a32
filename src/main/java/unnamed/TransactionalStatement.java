/*
 * Statement that runs its SQL with parameters through the DAO's database, joining a transaction
 * already open on that database or else wrapping the call in its own.
 */
package unnamed;

import org.greenrobot.greendao.database.Database;

public final class TransactionalStatement<T> extends BaseStatement<T>
{
    public TransactionalStatement(final Dao dao, final String sql, final String[] parameters) {
        super(dao, sql, parameters);
    }
    
    // Always fails with a NullPointerException.
    public TransactionalStatement() {
        super(null, null, null);
        throw null;
    }
    
    public final void executeInTransaction() {
        this.checkState();
        final Database transaction = this.dao.getDatabase();
        if (transaction.inTransaction()) {
            this.dao.getDatabase().execSQL(this.sql, this.parameters);
        }
        else {
            // When execSQL throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the transaction back.
            transaction.beginTransaction();
            try {
                this.dao.getDatabase().execSQL(this.sql, this.parameters);
                transaction.setTransactionSuccessful();
            }
            finally {
                transaction.endTransaction();
            }
        }
    }
    
    public static final class Factory<T2> extends StatementFactory
    {
        public Factory(final Dao dao, final String sql, final String[] parameters) {
            super(dao, sql, parameters);
        }
        
        @Override
        public final BaseStatement createStatement() {
            // Clones the parameter array so each created statement gets its own copy, separate
            // from the factory's.
            return new TransactionalStatement<>(this.dao, this.sql, (String[]) this.parameters.clone());
        }
    }
}
