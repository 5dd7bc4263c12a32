/*
 * Finds the nearest focus-target ancestor of a FocusTargetNode and, unless that ancestor reads the
 * same BoundsLayout, runs function1 through the node's own BoundsLayout for the given direction.
 * The search climbs layout nodes one at a time, starting from the node's parent modifier node.
 * Inside each layout node it walks modifier nodes upward and opens delegating nodes into their
 * delegates, using a small stack. The result is null when no BoundsLayout exists or when the
 * ancestor reads an equal one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTraversalUtil {
    public static final <T> T visitAncestors(FocusTargetNode focusTargetNode, int i, Function1<? super BoundsLayout.Scope, ? extends T> function1) {
        // The search starts from selfNode.parent, so a call before the node is attached throws
        // instead of returning a result.
        if (!focusTargetNode.selfNode.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        Modifier2.Node self = focusTargetNode.selfNode;
        Modifier2.Node ancestor = self.parent;
        androidx.compose.ui.node.d layoutNode = NodeStackUtils.requireLayoutNode(focusTargetNode);
        Modifier2.Node nearestAncestor = null;
        Object result;
        Modifier2.Node current;
        int count;
        Modifier2.Node delegate;
        l1: while (true) {
            result = null;
            if (layoutNode == null) break l1;
            else {
                // 1024 is the focus-target node kind bit
                if ((layoutNode.x.e.aggregateKindSet & 1024) != 0) {
                    // A layout node whose aggregate kind set lacks the bit is skipped whole;
                    // otherwise every modifier node from ancestor upward is checked for it.
                    for (Modifier2.Node candidate = ancestor; candidate != null; candidate = candidate.parent) {
                        if ((candidate.kindSet & 1024) != 0) {
                            current = candidate;
                            NodeStack stack = null;
                            // Depth search within one candidate: a FocusTargetNode ends the whole
                            // search at once, and a DelegatingNode that has the bit is opened so
                            // its delegates are searched too.
                            while (current != null) {
                                if (current instanceof FocusTargetNode) {
                                    nearestAncestor = current;
                                    break l1;
                                } else {
                                    if (((current.kindSet & 1024) != 0 ? 1 : 0) != 0 && (current instanceof DelegatingNode)) {
                                        DelegatingNode delegatingNode = (DelegatingNode) current;
                                        delegate = delegatingNode.delegate;
                                        count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if (((delegate.kindSet & 1024) != 0 ? 1 : 0) != 0) {
                                                count++;
                                                // With one matching delegate the search moves
                                                // straight onto it without a stack. A second match
                                                // pushes the held node and then each further
                                                // delegate; three matches push the first, second and
                                                // third, and current ends null.
                                                if (count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeStack<>(new Modifier2.Node[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // A count of 0 leaves current on the delegating node
                                        // itself and drops to the pop below, as does a count of
                                        // two or more.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                }
                                current = NodeStackUtils.pop(stack);
                            }
                        }
                    }
                }
                // Once a layout node is exhausted, the scan moves to layoutNode.v() and resumes
                // from that node's x.d modifier node. A null layout node ends the loop with no
                // ancestor found.
                layoutNode = layoutNode.v();
                androidx.compose.ui.node.l nodes = layoutNode != null ? layoutNode.x : null;
                if (nodes != null) {
                    ancestor = nodes.d;
                } else {
                    ancestor = null;
                }
            }
        }
        LocalReader focusTargetNode2 = (FocusTargetNode) nearestAncestor;
        if (focusTargetNode2 != null) {
            LocalKey<BoundsLayout> localManager = ProviderHolder.lazyFactory;
            // If the ancestor and this node read equal values for lazyFactory, both null included,
            // the result is null and function1 never runs.
            if (Intrinsics.areEqual((BoundsLayout) focusTargetNode2.T(localManager), (BoundsLayout) focusTargetNode.T(localManager))) {
                return null;
            }
        }
        BoundsLayout boundsLayout = (BoundsLayout) focusTargetNode.T(ProviderHolder.lazyFactory);
        if (boundsLayout != null) {
            // Only directions 1 through 6 are accepted; any other value, such as 0 or 7, throws,
            // but only when a BoundsLayout exists.
            if (!(i == 5) && !(i == 6) && !(i == 3) && !(i == 4) && !(i == 1) && !(i == 2)) {
                throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
            }
            result = boundsLayout.layout(i, function1);
        }
        return (T) result;
    }
}
