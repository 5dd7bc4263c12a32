/*
 * Nodes that read keyed values from other sq2 nodes through T and can supply values of their own
 * through o0(). T scans node chains starting at z0().e, then the chain of each ancestor layout
 * node. It returns the value from the first sq2 whose o0() holds the key. If none holds it, T
 * falls back to the key's default factory.
 */
package unnamed;

public interface sq2 extends kl0 {
    // Walks up the ancestor nodes looking for one that provides the key; falls back to the key's default
    default Object T(oj3 key) {
        // Requires z0().m to be true; otherwise it throws IllegalArgumentException.
        if (!z0().m) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node".toString());
        }
        if (!z0().m) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        oq2.c node = z0().e;
        // The outer loop climbs through layout nodes via v(), starting from ll0.e(this), and stops
        // once v() returns null.
        androidx.compose.ui.node.d layoutNode = ll0.e(this);
        while (layoutNode != null) {
            // A layout node whose x.e.d lacks bit 32 is not scanned at all.
            if ((layoutNode.x.e.d & 32) != 0) {
                // Follows e links. node carries over between layout nodes and is reset from the
                // next layout node's x.d further down.
                for (; node != null; node = node.e) {
                    if ((node.c & 32) != 0) {
                        oq2.c parent = node;
                        kt2 stack = null;
                        // Visits parent and, for ml0 nodes, their o children linked by f that
                        // carry bit 32, keeping extra branches on stack. The inner loop ends once
                        // parent is null.
                        while (parent != null) {
                            if (parent instanceof sq2) {
                                sq2 provider = (sq2) parent;
                                // The first provider whose o0().b(key) is true wins, and its
                                // d(key) is returned at once.
                                if (provider.o0().b(key)) {
                                    return provider.o0().d(key);
                                }
                            } else if ((parent.c & 32) != 0 && parent instanceof ml0) {
                                oq2.c child = ((ml0) parent).o;
                                int count = 0;
                                for (; child != null; child = child.f) {
                                    if ((child.c & 32) != 0) {
                                        // The first matching child is visited next directly. When
                                        // a second child matches, the pending node and that child
                                        // are pushed onto stack, which is allocated on first use
                                        // with 16 slots. Example: matching children A and B give
                                        // parent = A, then push A, parent = null, push B.
                                        if (++count == 1) {
                                            parent = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new kt2<>(new oq2.c[16]);
                                            }
                                            if (parent != null) {
                                                stack.e(parent);
                                                parent = null;
                                            }
                                            stack.e(child);
                                        }
                                    }
                                }
                                // With exactly one matching child, the loop continues straight
                                // into it without using stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // In every other case the next node comes from ll0.b(stack).
                            parent = ll0.b(stack);
                        }
                    }
                }
            }
            // Moves to the ancestor. If the ancestor has a non-null x, scanning resumes at x.d;
            // otherwise node is cleared.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                androidx.compose.ui.node.l nodes = layoutNode.x;
                if (nodes != null) {
                    node = nodes.d;
                    continue;
                }
            }
            node = null;
        }
        // No provider in any ancestor held the key, so the key's factory a is invoked on every
        // such lookup.
        return key.a.invoke();
    }

    /**
     * Default map fv0.a. T consults o0() on each sq2 it meets, so overriding o0() is how a node
     * supplies values.
     */
    default la5 o0() {
        return fv0.a;
    }
}
