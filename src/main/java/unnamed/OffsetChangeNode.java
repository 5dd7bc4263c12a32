/*
 * Node that forwards offset changes to a callback, suppressing repeats by remembering the last
 * offset it reported. Equality and hash use only the callback, so two nodes holding the same
 * callback compare equal whatever their stored offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OffsetChangeNode extends ow1 implements TimeListener
{
    public long currentOffset;
    public final Function1<nx1, Unit> onOffsetChanged;

    public OffsetChangeNode(Function1 function1, lw1.a info)
    {
        super(info);
        this.onOffsetChanged = function1;
        // Both halves packed as Integer.MIN_VALUE act as a not-yet-seen value, so the first offset
        // differing from it fires the callback.
        this.currentOffset = ViewFinder.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onTimeChanged(long j)
    {
        if (!nx1.areEqual(this.currentOffset, j))
        {
            Function1<nx1, Unit> onOffsetChanged2 = this.onOffsetChanged;
            nx1 offset = new nx1(j);
            onOffsetChanged2.invoke(offset);
            // Stored after the callback runs, so if it throws the old offset stays and the same
            // value fires again on the next call.
            this.currentOffset = j;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof OffsetChangeNode))
        {
            return false;
        }
        OffsetChangeNode offsetChangeNode = (OffsetChangeNode)obj;
        if (!Intrinsics.areEqual(this.onOffsetChanged, offsetChangeNode.onOffsetChanged))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.onOffsetChanged.hashCode();
    }
}
