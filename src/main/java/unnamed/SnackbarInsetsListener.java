/*
 * Insets callback that copies three values from each d95 into the bar's m, n and o fields, calls
 * g() on the bar, and returns the same insets.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements InsetsCallback {
    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final d95 onApplyWindowInsets(View view, d95 insets) {
        this.bar.m = insets.b();
        this.bar.n = insets.c();
        this.bar.o = insets.d();
        this.bar.g();
        return insets;
    }
}
