package unnamed;

/**
 * Returns the animation spec for the given index.
 */
public interface IndexedGetter {
    FloatAnimationSpec get(int i);
}
