package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {
    public final Context applicationContext;

    /**
     * Keeps getApplicationContext(), not the given context. Both the given context and its
     * application context are null-checked.
     */
    public ApplicationContextHolder(Context context) {
        NullChecks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
