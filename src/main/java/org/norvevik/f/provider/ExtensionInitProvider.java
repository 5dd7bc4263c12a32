/*
 * Acts as a content provider that, unless ViewFinder.useHms is set, hands its start-up to an inner
 * FirebaseInitProvider subclass; under HMS it does nothing. The constructor decides the path: it
 * creates the delegate only on the Firebase path and clears pending as its last step. From then
 * on, attachInfo and onCreate reach the Firebase code through callAttachInfo and callOnCreate,
 * while query, getType, insert, delete and update return fixed values. The delegate's own public
 * overrides send calls back to this outer provider.
 */
package org.norvevik.f.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.provider.FirebaseInitProvider;

import unnamed.ViewFinder;

public class ExtensionInitProvider extends ContentProvider {

    /**
     * True from field setup until the end of the constructor; each method checks it to choose
     * between its construction-time branch and its normal branch.
     */
    public boolean pending = true;

    /**
     * Holds an InitProviderDelegate on the Firebase path and stays null under HMS, so every cast
     * of it below sits inside a branch where useHms is false.
     */
    public Object delegate;

    public ExtensionInitProvider() {
        if (!ViewFinder.useHms) {
            delegate = new InitProviderDelegate();
        }
        // Cleared only after the delegate exists, so every later call takes the non-pending
        // branches.
        pending = false;
    }

    /**
     * An inner class, so it carries a reference to the outer provider. Its call methods reach
     * FirebaseInitProvider's own code through super, while its overrides pass any direct calls
     * back to the outer provider.
     */
    public final class InitProviderDelegate extends FirebaseInitProvider {
        public final void callAttachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
            super.attachInfo(context, info);
        }

        @Override
        public final void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
            ExtensionInitProvider.this.attachInfo(context, info);
        }

        public final void callOnCreate() {
            super.onCreate();
        }

        @Override
        public final boolean onCreate() {
            return ExtensionInitProvider.this.onCreate();
        }

        @Override
        @Nullable
        public final Cursor query(
                @NonNull Uri uri,
                @Nullable String[] projection,
                @Nullable String selection,
                @Nullable String[] selectionArgs,
                @Nullable String sortOrder) {
            return ExtensionInitProvider.this.query(uri, projection, selection, selectionArgs, sortOrder);
        }

        @Override
        @Nullable
        public final String getType(@NonNull Uri uri) {
            return ExtensionInitProvider.this.getType(uri);
        }

        @Override
        @Nullable
        public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
            return ExtensionInitProvider.this.insert(uri, values);
        }

        @Override
        public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
            return ExtensionInitProvider.this.delete(uri, selection, selectionArgs);
        }

        @Override
        public final int update(
                @NonNull Uri uri,
                @Nullable ContentValues values,
                @Nullable String selection,
                @Nullable String[] selectionArgs) {
            return ExtensionInitProvider.this.update(uri, values, selection, selectionArgs);
        }
    }

    /**
     * After construction under HMS nothing is attached; on the Firebase path, callAttachInfo runs
     * FirebaseInitProvider's attachInfo on the delegate with the same context and info.
     */
    @Override
    public final void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
        if (pending) {
            if (ViewFinder.useHms) {
                // do nothing
            } else {
                ((FirebaseInitProvider) delegate).attachInfo(context, info);
            }
        } else {
            if (ViewFinder.useHms) {
                // do nothing
            } else {
                ((InitProviderDelegate) delegate).callAttachInfo(context, info);
            }
        }
    }

    /**
     * After construction the result is true under HMS. On the Firebase path callOnCreate runs,
     * then control falls through to the final return, so the result is false.
     */
    @Override
    public final boolean onCreate() {
        if (pending) {
            if (ViewFinder.useHms) {
                return true;
            } else {
                return ((FirebaseInitProvider) delegate).onCreate();
            }
        } else {
            if (ViewFinder.useHms) {
                return true;
            } else {
                ((InitProviderDelegate) delegate).callOnCreate();
            }
        }
        return false;
    }

    /**
     * Outside construction this returns null whichever platform is active.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    @Nullable
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (pending) {
            if (ViewFinder.useHms) {
                return null;
            } else {
                return ((FirebaseInitProvider) delegate).query(uri, projection, selection, selectionArgs, sortOrder);
            }
        } else {
            return null;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    @Nullable
    public final String getType(@NonNull Uri uri) {
        if (pending) {
            if (ViewFinder.useHms) {
                return "";
            } else {
                return ((FirebaseInitProvider) delegate).getType(uri);
            }
        } else {
            if (ViewFinder.useHms) {
                return "";
            } else {
                return null;
            }
        }
    }

    /**
     * Under HMS the incoming uri is returned unchanged; on the Firebase path after construction
     * the result is null.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    @Nullable
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (pending) {
            if (ViewFinder.useHms) {
                return uri;
            } else {
                return ((FirebaseInitProvider) delegate).insert(uri, values);
            }
        } else {
            if (ViewFinder.useHms) {
                return uri;
            } else {
                return null;
            }
        }
    }

    /**
     * Outside construction delete reports zero affected rows on either platform.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (pending) {
            if (ViewFinder.useHms) {
                return 0;
            } else {
                return ((FirebaseInitProvider) delegate).delete(uri, selection, selectionArgs);
            }
        } else {
            return 0;
        }
    }

    /**
     * Like delete, update reports zero affected rows once construction is over.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (pending) {
            if (ViewFinder.useHms) {
                return 0;
            } else {
                return ((FirebaseInitProvider) delegate).update(uri, values, selection, selectionArgs);
            }
        } else {
            return 0;
        }
    }
}
