/*
 * Static helper that calls rebase on a given theme.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeRebaser {
    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }

}
