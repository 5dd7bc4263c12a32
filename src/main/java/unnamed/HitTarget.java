/*
 * Contract for a target with a length that is bound to a HitNode and then tested for hits at a
 * point.
 */
package unnamed;

public interface HitTarget {
    float getLength();

    boolean isHit(float x, float y, HitNode hitNode);

    void setTarget(HitNode hitNode);
}
