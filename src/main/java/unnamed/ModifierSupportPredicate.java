/*
 * Decides per modifier element, returning a Boolean, using the stored emittable and the SDK level.
 * A dn with a non-null c always yields true, as does any element when requiresNewSdk is set on SDK
 * 30 or lower. A t2 yields false only for hu0, du0 or qt0 targets, or for a pt0 target on SDK 31
 * or higher. Everything else yields false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.os.Build;

/**
 * Predicate over a modifier element, checked against the target emittable and the SDK level.
 */
public final class ModifierSupportPredicate extends Lambda implements Function1 {
    public final boolean requiresNewSdk;
    public final mt0 target;

    public ModifierSupportPredicate(boolean requiresNewSdk, mt0 emittable) {
        super(1);
        this.requiresNewSdk = requiresNewSdk;
        this.target = emittable;
    }

    @Override
    public final Object invoke(Object obj) {
        cf1.b modifier = (cf1.b) obj;
        boolean result = false;
        if ((modifier instanceof dn) && ((dn) modifier).c != null) {
            result = true;
            return Boolean.valueOf(result);
        }
        if (this.requiresNewSdk) {
            int i = Build.VERSION.SDK_INT;
            if (i <= 30) {
                result = true;
                return Boolean.valueOf(result);
            }
        }
        if (modifier instanceof t2) {
            mt0 emittable = this.target;
            if ((emittable instanceof hu0) || (emittable instanceof du0) || (emittable instanceof qt0)) {
                return Boolean.valueOf(result);
            }
            // Example: a t2 modifier with a pt0 target returns false on SDK 31 but true on SDK 30.
            if ((emittable instanceof pt0) && Build.VERSION.SDK_INT >= 31) {
                return Boolean.valueOf(result);
            }
            result = true;
            return Boolean.valueOf(result);
        }
        return Boolean.valueOf(result);
    }
}
