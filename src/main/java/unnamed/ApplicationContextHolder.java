/*
 * Keeps the application context of the given Context, failing through checkNotNull when either the
 * context or its application context is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ApplicationContextHolder {
    public final Context applicationContext;

    public ApplicationContextHolder(Context context) {
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
