/*
 * Callback that takes a packed wp0, converts both of its parts through the owner's O0, repacks
 * them and stores the result in the state as a new nx1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SeekUpdater extends Lambda implements Function1 {

    public final fm0 owner;
    public final ht2<nx1> state;

    public SeekUpdater(fm0 owner, ht2<nx1> state) {
        super(1);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedSize = ((wp0) obj).packed;
        // wp0.b goes first and wp0.a second; swapping them would swap the stored parts.
        long size = ViewFinder.packSize(this.owner.O0(wp0.b(packedSize)), this.owner.O0(wp0.a(packedSize)));
        this.state.setValue(new nx1(size));
        return Unit.INSTANCE;
    }
}
