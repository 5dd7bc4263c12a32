/*
 * Keeps one process-wide greenDAO session over the local database and hands it out either directly
 * or to work run on a background thread. init must be called once with a context before anything
 * else: it stores the application context in the single instance and opens the database eagerly,
 * while getInstance returns null until then. The helper, database, DaoMaster and DaoSession live
 * in static fields; getSingleSession opens them lazily through DatabaseMigrationHelper, and
 * closeSession tears them down so the next request reopens. The static entry points forward to the
 * Companion object, which holds the instance logic and the thread-plus-Handler hand-off for
 * asynchronous work.
 */
package lu.belviria.telecom.mypost.service.dao.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import lu.belviria.telecom.mypost.model.database.DaoMaster;
import lu.belviria.telecom.mypost.model.database.DaoSession;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseUtil {

    private static final String TAG = "DatabaseUtil";

    /**
     * Set once by Companion.init and never reset here, so a later init call with another context
     * reuses the first instance.
     */
    private static DatabaseUtil instance;

    private static final String DATABASE_NAME = "MyPostAndroid";

    /**
     * The four connection fields are static and move together: a successful open in
     * getSingleSession sets all of them, and closeSession clears all of them, so a non-null helper
     * with a null session marks an open that failed part-way.
     */
    private static DaoMaster.OpenHelper __helper = null;

    private static DaoMaster __daoMaster = null;

    private static DaoSession __daoSession = null;

    private static SQLiteDatabase __db = null;

    public static final Companion Companion = new Companion(null);

    private final Context context;

    public static final int $stable = 8;

    /**
     * Keeps only the application context, so the singleton, which lives for the whole process,
     * does not hold on to the Activity or other short-lived context it was given. The check throws
     * if the application context is null.
     */
    private DatabaseUtil(final Context context) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.context = applicationContext;
    }

    public DatabaseUtil(final Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final synchronized DatabaseUtil getInstance() {
        return Companion.getInstance();
    }

    public static final synchronized <T> void getInstanceAsynchronous(final Looper looper,
                                                                      final DatabaseAsynchronous<T> asynchronous) {
        Companion.getInstanceAsynchronous(looper, asynchronous);
    }

    public static final synchronized <T> void getInstanceAsynchronous(final DatabaseAsynchronous<T> asynchronous) {
        Companion.getInstanceAsynchronous(asynchronous);
    }

    public static final synchronized DatabaseUtil init(final Context context) {
        return Companion.init(context);
    }

    /**
     * Clearing the session first empties its cached entities before the helper closes the database
     * under them. Nulling every field afterwards makes the next getSingleSession call open a fresh
     * helper; when nothing is open, this does nothing.
     */
    public final synchronized void closeSession() {
        if (__helper != null) {
            if (__daoSession != null) {
                DaoSession daoSession = __daoSession;
                Intrinsics.checkNotNull(daoSession);
                daoSession.clear();
            }
            SQLiteOpenHelper helper = __helper;
            Intrinsics.checkNotNull(helper);
            helper.close();
            __daoSession = null;
            __daoMaster = null;
            __db = null;
            __helper = null;
        }
    }

    /**
     * Drops the session's cached entity objects so that later queries read rows from the database
     * again; the connection stays open.
     */
    public final synchronized void clearCache() {
        if (__daoSession != null) {
            DaoSession daoSession = __daoSession;
            Intrinsics.checkNotNull(daoSession);
            daoSession.clear();
        }
    }

    /**
     * May return null, because an exception while creating the helper or opening the database is
     * swallowed. Example: getWritableDatabase throws, leaving __helper set and the session null,
     * and null is returned; the next call sees that state, closes and clears everything through
     * closeSession, and tries the open again.
     */
    public final synchronized DaoSession getSingleSession() {
        // Check if we need to reopen the session which had been closed
        if (__daoSession == null && __helper != null) {
            closeSession();
        }

        if (__helper == null) {
            try {
                __helper = new DatabaseMigrationHelper(this.context, DATABASE_NAME);
                __db = __helper.getWritableDatabase();
                __daoMaster = new DaoMaster(__db);
                __daoSession = __daoMaster.newSession();
            } catch (Exception ignored) {
            }
        }
        return __daoSession;
    }

    /**
     * Opens the database right away instead of on first use, and returns this so that init can
     * chain the call.
     */
    public final synchronized DatabaseUtil forceCreateSession() {
        getSingleSession();
        return this;
    }

    /**
     * run receives the shared session on a background thread, and its return value is passed to
     * finish on the thread of the chosen looper.
     */
    public interface DatabaseAsynchronous<T> {
        T run(DaoSession daoSession);

        void finish(T result);
    }

    public static final class Companion{
        private Companion(){}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final synchronized DatabaseUtil getInstance() {
            return DatabaseUtil.instance;
        }

        public static void getInstance$annotations(){}

        public final synchronized DatabaseUtil init(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Only the first call creates the instance and opens the session; later calls go
            // straight to returning it.
            if (getInstance() == null) {
                DatabaseUtil.instance = new DatabaseUtil(context, null);

                DatabaseUtil instance = getInstance();
                Intrinsics.checkNotNull(instance);
                instance.forceCreateSession();
            }

            return getInstance();
        }

        public final synchronized <T> void getInstanceAsynchronous(final DatabaseAsynchronous<T> asynchronous) {
            Intrinsics.checkNotNullParameter(asynchronous, "asynchronous");
            // Looper.myLooper() is null on a thread without a looper, and the overload below then
            // does nothing, so this form only does work when called from a looper thread such as
            // the main thread.
            getInstanceAsynchronous(Looper.myLooper(), asynchronous);
        }

        public final synchronized <T> void getInstanceAsynchronous(final Looper looper, final DatabaseAsynchronous<T> asynchronous) {
            Intrinsics.checkNotNullParameter(asynchronous, "asynchronous");

            // Runs the work on a background thread and delivers the result on the given looper
            if (looper != null) {
                // A new thread is started for each request; with a null looper the request is
                // dropped and finish is never called.
                new Thread(() -> getInstanceAsynchronous$lambda$3$lambda$2(asynchronous, looper)).start();
            }
        }

        private static void getInstanceAsynchronous$lambda$3$lambda$2(DatabaseAsynchronous asynchronous,
                                                                      Looper looper) {
            Intrinsics.checkNotNullParameter(asynchronous, "$asynchronous");

            // If init has not run or the session cannot be opened, both run and finish are
            // skipped, and the caller gets no signal.
            DatabaseUtil instance = DatabaseUtil.Companion.getInstance();
            if (instance != null) {
                DaoSession daoSession = instance.getSingleSession();
                if (daoSession != null) {
                    Object result = asynchronous.run(daoSession);
                    // Posting through a Handler on the given looper delivers the result on that
                    // looper's thread; the result is whatever run returned, null included.
                    new Handler(looper).post(
                            () -> getInstanceAsynchronous$lambda$3$lambda$2$lambda$1$lambda$0(asynchronous, result));
                }
            }
        }

        private static void getInstanceAsynchronous$lambda$3$lambda$2$lambda$1$lambda$0(DatabaseAsynchronous asynchronous,
                                                                                        Object asynchronousResult) {
            Intrinsics.checkNotNullParameter(asynchronous, "$asynchronous");
            asynchronous.finish(asynchronousResult);
        }

    }

}
