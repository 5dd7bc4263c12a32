/*
 * Searches a layout node's modifier node chain for semantics modifier nodes, and looks for an
 * ancestor of a layout node. Both searches start at the chain head and move toward the children,
 * testing each node's kind bits against mask 8. They descend into delegating nodes and keep extra
 * matching delegates on a stack, so those are visited after the current branch.
 * findNearestHitTestResult wraps the first SemanticsModifierNode in a LocatedItem, and
 * findFirstHitTestNode returns the first cancelable one or null. findAncestor follows v() from the
 * given node and returns the first node the predicate accepts, or null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HitTestHelper {
    /**
     * Throws if no SemanticsModifierNode is reached in the chain or if layoutNode.t() returns null, so
     * callers must only use it when both are present.
     */
    public static final LocatedItem findNearestHitTestResult(androidx.compose.ui.node.d layoutNode, boolean merging) {
        // Only nodes whose kind bits include 8 are examined or descended into.
        int mask = 8;
        Modifier2.Node head = layoutNode.x.e;
        Modifier2.Node found = null;
        // Walk the node chain, descending into delegates, until the first SemanticsModifierNode is met.
        if ((head.aggregateChildKindSet & mask) != 0) {
            outer:
            for (Modifier2.Node current = head; current != null; current = current.child) {
                if ((current.kindSet & mask) != 0) {
                    Modifier2.Node node = current;
                    MutableVector mutableVector = null;
                    while (node != null) {
                        if (node instanceof SemanticsModifierNode) {
                            found = node;
                            break outer;
                        }
                        if (((node.kindSet & mask) != 0) && (node instanceof DelegatingNode)) {
                            Modifier2.Node delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & mask) != 0) {
                                    // The first matching delegate replaces node directly. When it
                                    // is the only match, the loop continues on it without touching
                                    // the stack.
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        // More than one matching delegate: keep the rest on a stack.
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector<>(new Modifier2.Node[16]);
                                        }
                                        // On the second match, the first delegate still held in
                                        // node is pushed and node is cleared, so later matches are
                                        // pushed too. With delegates A, B and C all matching, A, B
                                        // and C end up on the stack.
                                        if (node != null) {
                                            mutableVector.add(node);
                                            node = null;
                                        }
                                        mutableVector.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match, the walk descends into it. With no match or
                            // several, the next node comes from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // When pop yields null, the inner loop ends and the walk moves on to
                        // current.child.
                        node = NodeStackUtils.pop(mutableVector);
                    }
                }
                // Stops once nothing further down the chain carries the bit.
                if ((current.aggregateChildKindSet & mask) == 0) {
                    break;
                }
            }
        }
        // Fails when the walk found no SemanticsModifierNode.
        Intrinsics.checkNotNull(found);
        // The result holds the node returned by getNode(), not the found node itself.
        Modifier2.Node outerNode = ((SemanticsModifierNode) found).getNode();
        EventArg t = layoutNode.t();
        Intrinsics.checkNotNull(t);
        LocatedItem locatedItem = new LocatedItem(outerNode, merging, layoutNode, t);
        return locatedItem;
    }

    public static final androidx.compose.ui.node.d findAncestor(androidx.compose.ui.node.d layoutNode,
            Function1<? super androidx.compose.ui.node.d, Boolean> predicate) {
        // The loop starts at layoutNode.v(), so the given node itself is never tested.
        for (androidx.compose.ui.node.d v = layoutNode.v(); v != null; v = v.v()) {
            if (predicate.invoke(v).booleanValue()) {
                return v;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when no cancelable SemanticsModifierNode is found.
     */
    public static final SemanticsModifierNode findFirstHitTestNode(androidx.compose.ui.node.d layoutNode) {
        int mask = 8;
        Modifier2.Node head = layoutNode.x.e;
        Modifier2.Node found = null;
        // Same walk as above, but only a SemanticsModifierNode that is cancelable counts.
        if ((head.aggregateChildKindSet & mask) != 0) {
            outer:
            for (Modifier2.Node current = head; current != null; current = current.child) {
                if ((current.kindSet & mask) != 0) {
                    Modifier2.Node node = current;
                    MutableVector mutableVector = null;

                    while (node != null) {
                        if (node instanceof SemanticsModifierNode) {
                            // A SemanticsModifierNode that is not cancelable is passed over and is
                            // not descended into. Because of the else-if, its delegates are never
                            // examined even if it delegates.
                            if (((SemanticsModifierNode) node).isCancelable()) {
                                found = node;

                                break outer;
                            }
                        } else if (((node.kindSet & mask) != 0) && (node instanceof DelegatingNode)) {
                            Modifier2.Node delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & mask) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector<>(new Modifier2.Node[16]);
                                        }
                                        if (node != null) {
                                            mutableVector.add(node);
                                            node = null;
                                        }
                                        mutableVector.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeStackUtils.pop(mutableVector);
                    }
                }

                if ((current.aggregateChildKindSet & mask) == 0) {
                    break;
                }
            }
        }

        // Null when no cancelable SemanticsModifierNode was found.
        return (SemanticsModifierNode) found;
    }
}
