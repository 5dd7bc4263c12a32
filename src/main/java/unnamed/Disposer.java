/*
 * Releases whatever NodeStackUtils.find returns for the given semantics modifier node.
 */
package unnamed;

public final class Disposer
{
    public static final void dispose(final SemanticsModifierNode eventListener2) {
        NodeStackUtils.find(eventListener2).release();
    }
}
