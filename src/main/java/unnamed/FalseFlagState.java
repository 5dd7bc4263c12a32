/*
 * A StateBase whose isFinished never reports completion, whatever its owner does.
 */
package unnamed;

public final class FalseFlagState extends StateBase
{
    public FalseFlagState( StateOwner stateOwner) {
        super(stateOwner);
    }

    @Override
    public final boolean isFinished() {
        return false;
    }
}
