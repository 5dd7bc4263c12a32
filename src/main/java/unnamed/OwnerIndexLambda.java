package unnamed;

import kotlin.jvm.internal.Lambda;

// Returns the owner's item at the given index when invoked.
public final class OwnerIndexLambda extends Lambda implements Invokable {
    public final Owner owner;
    public final int index;

    public OwnerIndexLambda(Owner owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // owner.items is read on each call, not at construction, so later changes are seen.
        return owner.items.get(index);
    }
}
