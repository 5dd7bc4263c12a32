/*
 * One-argument toggle callback. With no owner state it returns false and changes nothing.
 * Otherwise it stores the checked value, then calls the dispose, refresh and dialog helpers on the
 * owner in that order, and returns true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ToggleCallback extends Lambda implements SingleArgFunction {
    public final ToggleState2 owner;

    public ToggleCallback(ToggleState2 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = (Boolean) value;
        Boolean result;
        if (this.owner.getState() == null) {
            result = Boolean.FALSE;
        } else {
            ToggleState2.State state = this.owner.getState();
            if (state != null) {
                state.checked = checked;
            }
            Disposer.dispose(this.owner);
            NodeStackUtils.of(this.owner).refresh();
            DialogHelper.showIfFlagSet(this.owner);
            result = Boolean.TRUE;
        }

        return result;
    }
}
