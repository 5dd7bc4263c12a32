/*
 * Adapts a Kotlin one-argument function into an ActivityResultCallback by passing each activity
 * result straight to that function. Equality and hash code follow the wrapped function, so two
 * adapters around the same function compare equal.
 */
package lu.belviria.telecom.mypost.ui.activity.util;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCallbackAdapter
        implements ActivityResultCallback, FunctionAdapter {

    public final Function1 function;

    public AuthCallbackAdapter(final Function1 function) {
        // A null function is rejected when the adapter is built, not later when a result arrives.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onActivityResult(final Object result) {
        function.invoke(result);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an ActivityResultCallback and a FunctionAdapter is compared by
        // its delegate function.
        if (!(obj instanceof ActivityResultCallback && obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
