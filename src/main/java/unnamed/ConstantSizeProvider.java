/*
 * Returns the same s31, built once from the two constructor sizes, for every index that get
 * receives.
 */
package unnamed;

public final class ConstantSizeProvider implements ie {

    public final s31 size;

    public ConstantSizeProvider(float initialSize, float targetSize) {
        this.size = new s31(initialSize, targetSize, 4);
    }

    @Override
    public final l31 get(int index) {
        return size;
    }
}
