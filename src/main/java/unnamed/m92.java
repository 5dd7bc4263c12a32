package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Static holder merged from the view-binding child lookup and the coroutine Mutex factory.
 */
public final class m92 {
    private m92() {
    }

    /** A new unlocked Mutex, as Mutex() in Kotlin. */
    public static Mutex c() {
        return MutexKt.Mutex(false);
    }

    /** The view with this id among rootView's descendants, or null. */
    public static View o(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
