/*
 * Finds the first focus target at or below a settings node, asks it to take focus, and returns
 * whether that worked. It searches the node's own delegate chain first. Only when that yields
 * nothing does it search the descendants depth first, using an explicit stack. The first
 * FocusTargetNode it reaches ends the whole search, and with no target the result is false.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusSearchLambda extends Lambda implements Function0 {
    public final SettingsNode $targetNode;

    public FocusSearchLambda(SettingsNode settingsNode) {
        super(0);
        this.$targetNode = settingsNode;
    }

    @Override
    public final Object invoke() {
        Modifier.Node node = this.$targetNode;

        boolean success = false;

        // The node and its delegates are searched first, then its children.
        // 1024 is the kind mask of focus target nodes.
        Modifier.Node currentNode = node.node;
        // Created only once a delegating node has two or more matching delegates.
        MutableVector<Modifier.Node> stack = null;

        while (true) {
            // A null current node means the self search is used up; descendants are searched next,
            // and the outer loop ends after that whether or not a target was found.
            if(currentNode == null){
                Modifier.Node foundNode = node.node;
                // Walking the children needs an attached node; otherwise the search fails at once.
                if(!foundNode.isAttached) {
                    throw new IllegalStateException("visitChildren called on an unattached node".toString());
                }

                MutableVector<Modifier.Node> nodesToVisit = new MutableVector<>(new Modifier.Node[16]);

                // Seeds the stack with the direct child if there is one, else with whatever
                // pushChildren adds.
                Modifier.Node child = foundNode.child;
                if (child == null) {
                    NodeStackUtils.pushChildren(nodesToVisit, foundNode);
                } else {
                    nodesToVisit.add(child);
                }

                search:
                while (nodesToVisit.isNotEmpty()) {
                    // Taking from the end makes this a last-in, first-out stack, so the search
                    // goes depth first.
                    Modifier.Node largestChildNode = nodesToVisit.removeAt(nodesToVisit.size - 1);

                    // When nothing in this node's chain carries the focus bit, only its children
                    // are queued and the chain is not scanned.
                    if ((largestChildNode.aggregateChildKindSet & 1024) == 0) {
                        NodeStackUtils.pushChildren(nodesToVisit, largestChildNode);
                    } else {
                        // Walks down the child chain to the first node with the focus bit and
                        // expands it like the self search; the chain walk stops after that node.
                        while (largestChildNode != null) {
                            if ((largestChildNode.kindSet & 1024) == 0) {
                                largestChildNode = largestChildNode.child;
                            } else {
                                MutableVector<Modifier.Node> stack2 = null;
                                while (largestChildNode != null) {
                                    if (largestChildNode instanceof FocusTargetNode) {
                                        FocusTargetNode focusNode = (FocusTargetNode) largestChildNode;
                                        // The labeled break leaves the descendant loop, and the
                                        // break after it ends the outer loop, so this first
                                        // target's result is final.
                                        success = focusNode.v1().a_4 ? ComponentManager.handleFocus(focusNode) : FocusTraversal.search(focusNode, 7, FocusTargetMapper.INSTANCE);
                                        break search;
                                    }
                                    if (((largestChildNode.kindSet & 1024) != 0) && (largestChildNode instanceof DelegatingNode)) {
                                        Modifier.Node node2 = ((DelegatingNode) largestChildNode).delegate;
                                        int i = 0;
                                        while (node2 != null) {
                                            if ((node2.kindSet & 1024) != 0) {
                                                i++;
                                                if (i == 1) {
                                                    largestChildNode = node2;
                                                } else {
                                                    if (stack2 == null) {
                                                        stack2 = new MutableVector<>(new Modifier.Node[16]);
                                                    }
                                                    if (largestChildNode != null) {
                                                        stack2.add(largestChildNode);
                                                        largestChildNode = null;
                                                    }
                                                    stack2.add(node2);
                                                }
                                            }
                                            node2 = node2.child;
                                        }
                                        if (i == 1) {
                                            continue;
                                        }
                                    }
                                    largestChildNode = NodeStackUtils.pop(stack2);
                                }
                            }
                        }
                    }
                }
                break;
            }
            else{
                if(currentNode instanceof FocusTargetNode){
                    FocusTargetNode focusNode = (FocusTargetNode) currentNode;
                    // The a_4 flag picks between ComponentManager.handleFocus and a FocusTraversal
                    // search with FocusTargetMapper; either result is returned.
                    success = focusNode.v1().a_4 ? ComponentManager.handleFocus(focusNode) : FocusTraversal.search(focusNode, 7, FocusTargetMapper.INSTANCE);
                    break;
                }
                else if(((currentNode.kindSet & 1024) != 0) && (currentNode instanceof DelegatingNode)) {
                    // The first delegate with the focus bit becomes the current node, and from the
                    // second match on, the current node and each later match go on the stack. For
                    // example, with matching delegates A and C around a non-matching B, A is
                    // current at first, then A and C are stacked and current is cleared.
                    Modifier.Node node2 = ((DelegatingNode) currentNode).delegate;
                    int i = 0;
                    while (node2 != null) {
                        if ((node2.kindSet & 1024) != 0) {
                            i++;
                            if (i == 1) {
                                currentNode = node2;
                            } else {
                                if (stack == null) {
                                    stack = new MutableVector<>(new Modifier.Node[16]);
                                }
                                if (currentNode != null) {
                                    stack.add(currentNode);
                                    currentNode = null;
                                }
                                stack.add(node2);
                            }
                        }

                        node2 = node2.child;
                    }
                    // A single match is examined directly by looping again; with none or several,
                    // the next node comes from the stack.
                    if (i == 1) {
                        continue;
                    }
                }

                // A null from pop sends the next pass into the descendant search.
                currentNode = NodeStackUtils.pop(stack);
            }
        }

        // Boxed because Function0 returns Object.
        return Boolean.valueOf(success);
    }
}
