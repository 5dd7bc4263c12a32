/*
 * Node holding a Request and a changeFill flag, both changeable later; resolve ignores its
 * arguments and returns the node itself.
 */
package unnamed;

public final class SessionCallback extends Modifier2.Node implements CoroutineAction {
    public Request status;
    public boolean changeFill;

    public SessionCallback(Request status, boolean changeFill) {
        this.status = status;
        this.changeFill = changeFill;
    }

    @Override
    public final Object resolve(LayoutScope scope, Object callback) {
        return this;
    }
}
