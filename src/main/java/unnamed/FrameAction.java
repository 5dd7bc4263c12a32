/*
 * Base for an action that applies a frame count and a packed long value to a paint target.
 */
package unnamed;

public abstract class FrameAction {
    public FrameAction() {
        int defaultValue = FrameConstants.DEFAULT_VALUE;
    }

    public abstract void apply(float frameCount, long packedValue, PaintTarget paint);

}
