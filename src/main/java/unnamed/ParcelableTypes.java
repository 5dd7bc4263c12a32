/*
 * Decides whether a value may be stored in a bundle by checking it against a fixed list of
 * storable types, unwrapping policy-backed states first.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

public final class ParcelableTypes {
    public static final Class<? extends Object>[] BUNDLE_TYPES = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isBundleSafe(Object obj) {
        if (obj instanceof PolicyState) {
            PolicyState state = (PolicyState) obj;
            // Only these three policies are accepted; the wrapped value is then checked
            // recursively, and a null value counts as storable.
            if (state.getPolicy() == StructuralEquality.INSTANCE || state.getPolicy() == NeverEqual.INSTANCE || state.getPolicy() == ReferentialEquality.INSTANCE) {
                Object value = state.getValue();
                return value == null || isBundleSafe(value);
            }
            return false;
        } else if ((obj instanceof NonParcelable) && (obj instanceof Serializable)) {
            return false;
        } else {
            for (Class<? extends Object> type : BUNDLE_TYPES) {
                if (type.isInstance(obj)) {
                    return true;
                }
            }
            return false;
        }
    }
}
