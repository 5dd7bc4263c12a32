/*
 * Provides an equality test that tolerates null, and a small builder that formats an object as its
 * simple class name followed by named fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;

public final class ObjectUtil {

    /**
     * Null-safe equality check.
     */
    public static boolean equal(Object first, Object second) {
        boolean result = false;
        // The same reference, including both null, counts as equal; a null first with a non-null
        // second does not; otherwise first.equals decides, so equal("a", null) is false.
        if (first != second) {
            if (first == null) {
                return result;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Helper class to generate the string representation of an object.
     */
    public static final class ToStringHelper {
        public final Object instance;
        public final ArrayList fields;

        public ToStringHelper(Object instance) {
            Preconditions.checkNotNull(instance);
            this.instance = instance;
            this.fields = new ArrayList();
        }

        public final void addField(Object value, String name) {
            fields.add(name + "=" + value);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(instance.getClass().getSimpleName());
            sb.append('{');
            int size = fields.size();
            // Fields print in the order added, and a null value prints as null. Example: a Foo
            // with addField(1, "x") and addField(null, "y") prints Foo{x=1, y=null}, and no fields
            // gives Foo{}.
            for (int i = 0; i < size; i++) {
                sb.append((String) fields.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
