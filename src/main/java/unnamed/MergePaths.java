/*
 * Shape element for merging paths that turns into a PathCompositor for rendering, but only when
 * the layer has merge paths enabled.
 */
package unnamed;

public final class MergePaths implements ContentModifier {
    public final int mode;
    public final boolean hidden;

    public MergePaths(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final PathModifier toContent(AnimatableLayer layer, ContentOptions options) {
        if (!layer.mergePathsEnabled) {
            Logger2.warning("Animation contains merge paths but they are disabled.");
            // Callers get null when merge paths are disabled and must handle it.
            return null;
        }
        return new PathCompositor(this);
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + ActionTypeResolver.toName(mode) + '}';
    }
}
