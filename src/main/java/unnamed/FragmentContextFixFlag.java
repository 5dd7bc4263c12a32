package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Set;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.Preconditions;

public final class FragmentContextFixFlag {
    /**
     * Reads the optional flag. Binding it more than once fails the state check.
     */
    public static boolean isContextFixDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set<Boolean> provideFlags = ((FlagEntryPoint) EntryPointHelper.get(FlagEntryPoint.class, Contexts.getApplication(context.getApplicationContext()))).provideFlags();
        Preconditions.checkState(provideFlags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // Without a bound flag the fix counts as disabled
        if (provideFlags.isEmpty()) {
            return true;
        }
        // The single bound value is unboxed, so a null value throws NullPointerException.
        return (Boolean) provideFlags.iterator().next();
    }

    /** The same flag, under the names the Hilt fragments of the invoice screens call. */
    public static boolean isSet(Context context) {
        return isContextFixDisabled(context);
    }

    public static boolean isDisabled(Context context) {
        return isContextFixDisabled(context);
    }

    public interface FlagEntryPoint {
        Set<Boolean> provideFlags();
    }
}
