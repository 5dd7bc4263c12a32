// Stand-in for Stetho (com.facebook.stetho:stetho): the Maven registry does not serve it. The app
// calls it once (MyPostApplication) to open a debugging bridge to a desktop browser; no such
// bridge is wanted here, so the call does nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
