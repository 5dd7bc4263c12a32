/*
 * Stateless singleton fr2 element: folding calls the operation once with the accumulator and this
 * element, G always yields 1.0f, and F, T and b are handed to the shared id0 helper methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class IdentityElement implements fr2
{
    public static final IdentityElement INSTANCE= new IdentityElement();

    @Override
    public final <R> R E(R r, Function2<? super R, ? super id0.b, ? extends R> operation)
    {
        // Fails fast with a named-parameter null error before the operation can run.
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(r, this);
    }

    @Override
    public final id0 F(id0.c<?> key)
    {
        return id0.b.a.b(this, key);
    }

    @Override
    public final float G()
    {
        return 1.0f;
    }

    @Override
    public final id0 T(id0 context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        return id0.a.a(this, context);
    }

    @Override
    public final <E extends id0.b> E b(id0.c<E> key)
    {
        return id0.b.a.a(this, key);
    }
}
