/*
 * Zero-argument Kotlin lambda holding a node and a token; invoking it asks the node, via a() and
 * c1(), for a DurationSampler and passes it the token.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeInvalidateTask extends Lambda implements Action
{
    public final androidx.compose.ui.node.g node;
    public final long token;

    public NodeInvalidateTask(androidx.compose.ui.node.g node, long token)
    {
        super(0);
        this.node = node;
        this.token = token;
    }

    @Override
    public final Object invoke()
    {
        DurationSampler d = node.a().c1();
        Intrinsics.checkNotNull(d);
        d.getSampleFlow(token);

        return Unit.INSTANCE;
    }
}
