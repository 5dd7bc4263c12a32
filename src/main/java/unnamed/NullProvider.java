/*
 * Shared zero-argument function that always returns null, usable wherever a Function0 supplier
 * with no value is expected.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullProvider extends Lambda<Object> implements Function0<Object>
{
    public static final NullProvider INSTANCE= new NullProvider();

    public NullProvider()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return null;
    }
}
