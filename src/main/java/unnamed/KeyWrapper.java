/*
 * Optional Api options carrying one String value that is fixed at null; equality and hashing
 * consider only that value, and EMPTY is a shared instance.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import java.util.Arrays;

public final class KeyWrapper implements Api.ApiOptions.Optional {
    public static final KeyWrapper EMPTY = new KeyWrapper();
    public final String value = null;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        KeyWrapper keyWrapper = (KeyWrapper) obj;
        return ObjectUtil.equal(this.value, keyWrapper.value);
    }

    public final int hashCode() {
        // Wraps the value in a one-element array so Arrays.hashCode can hash a null value.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
