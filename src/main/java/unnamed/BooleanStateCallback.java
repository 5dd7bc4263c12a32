/*
 * Reacts to a boolean result from StateOwner: a failure calls refresh on the object the owner's
 * provider returns, while success only dereferences the owner.
 */
package unnamed;

public final class BooleanStateCallback implements StateOwner.ResultListener {
    public final StateOwner owner;

    public BooleanStateCallback(StateOwner stateOwner) {
        this.owner = stateOwner;
    }

    @Override
    public final void onResult(boolean success) {
        StateOwner stateOwner = this.owner;
        if (!success) {
            stateOwner.provider.get().refresh();
        } else {
            stateOwner.getClass();
        }
    }
}
