/*
 * Tree node with a fixed level and a children list, plus optional start and end values and points
 * that begin null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode implements SelfChecking {
    public Float endValue;
    public ScrollAxisRange endPoint;
    public final int level;
    public Float startValue;
    public ScrollAxisRange startPoint;
    public final List<TreeNode> children;

    public TreeNode(int level, ArrayList children) {
        this.level = level;
        // Keeps the caller's list itself, not a copy.
        this.children = children;
        this.startValue = null;
        this.endValue = null;
        this.startPoint = null;
        this.endPoint = null;
    }

    @Override // unnamed.SelfChecking
    public final boolean containsSelf() {
        return this.children.contains(this);
    }
}
