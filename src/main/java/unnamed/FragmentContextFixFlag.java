package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentContextFixFlag {
    /**
     * Reads the optional flag. Binding it more than once fails the state check.
     */
    public static boolean isContextFixDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FlagSet provideFlags = ((FlagEntryPoint) EntryPointHelper.get(FlagEntryPoint.class, ApplicationResolver.getApplication(context.getApplicationContext()))).provideFlags();
        EntryPointHelper.checkState(provideFlags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // Without a bound flag the fix counts as disabled
        if (provideFlags.isEmpty()) {
            return true;
        }
        // The single bound value is unboxed, so a null value throws NullPointerException.
        return (Boolean) ((ReadOnlyIterator) provideFlags.readOnlyIterator()).next();
    }

    public interface FlagEntryPoint {
        FlagSet provideFlags();
    }
}
