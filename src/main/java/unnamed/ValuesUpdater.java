/*
 * Function1 bound to a qc2 node; each call casts its argument to MatrixHolder, passes the node and
 * the holder's a to v on ViewFinder.p(node), and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ValuesUpdater extends Lambda implements Function1 {
    public final qc2 node;

    public ValuesUpdater(qc2 node) {
        super(1);
        this.node = node;
    }

    @Override
    public final Object invoke(Object p0) {
        MatrixHolder matrixHolder = (MatrixHolder) p0;
        ViewFinder.p(this.node).v(this.node, matrixHolder.a);
        return Unit.INSTANCE;
    }
}
