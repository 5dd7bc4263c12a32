/*
 * Adds a TEXT column, payload_encoding, to events; existing rows get NULL in it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements xz3.a {

    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN " + "payload_encoding" + " TEXT");
    }
}
