/*
 * Function0 that reads owner.valueHolder.value on every invoke, so callers see the current value
 * rather than one captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReadValueAction extends Lambda implements Function0
{
    public final f24 owner;

    public ReadValueAction(f24 owner)
    {
        super(0);
        this.owner=owner;
    }

    @Override
    public final Object invoke()
    {
        return owner.valueHolder.value;
    }
}
