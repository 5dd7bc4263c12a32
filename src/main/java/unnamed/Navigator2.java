/*
 * Abstract base for navigators of a destination type D: subclasses create destinations, navigate
 * with arguments and options, and pop the back stack. State saving does nothing by default, and
 * restoring returns null.
 */
package unnamed;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Navigator2<D extends androidx.navigation.a> {

    /**
     * Kept at runtime and allowed only on types, so the string name can be read by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface Name {
        String value();
    }

    public abstract D createDestination();

    public abstract androidx.navigation.a navigate(androidx.navigation.a destination, Bundle args, NavigationOptions navOptions);

    public abstract boolean popBackStack();

    public void onRestoreState(Bundle savedState) {
    }

    public Bundle onSaveState() {
        return null;
    }
}
