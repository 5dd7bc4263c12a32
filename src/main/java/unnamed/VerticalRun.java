/*
 * Resolves where one k90 widget starts and ends along the axis of its M[2], M[3] and M[4] anchors
 * (named top, bottom and baseline in the code), and how large it is. The qm0 nodes h (start), i
 * (end) and centerNode, plus the size node e, form a graph. d() links them to the nodes the
 * anchors point at, or places them directly when the size is already known, and a() later turns
 * resolved values into positions and sizes. e() copies the start back to the widget, and reset()
 * and f() clear the nodes for reuse.
 */
package unnamed;

public final class VerticalRun extends w85 {
    /**
     * Linked from h by the widget's X only when b.z is set; the constructor tags it 8, distinct
     * from h (6) and i (7).
     */
    public qm0 centerNode = new qm0(this);
    public lp centerRun = null;

    public VerticalRun(k90 widget) {
        super(widget);
        this.h.e = 6;
        this.i.e = 7;
        this.centerNode.e = 8;
        this.f = 1;
    }

    /**
     * Clears g and every node's resolved flag j, including e's, without calling c() on e; f()
     * instead resets e through c() and sets c to null.
     */
    public final void reset() {
        this.g = false;
        this.h.c();
        this.h.j = false;
        this.i.c();
        this.i.j = false;
        this.centerNode.c();
        this.centerNode.j = false;
        this.e.j = false;
    }

    @Override
    public final void a(km0 dependency) {
        k90.a matchConstraint = k90.a.MATCH_CONSTRAINT;
        // Unless vd.q(this.j) is 3, the run is resolved from its nodes; otherwise it goes straight
        // to l() with the widget's F and H anchors. j is set to 4 in d() when top and bottom are
        // both connected and b.y() is false.
        if (vd.q(this.j) != 3) {
            on0 dimension = this.e;
            // Derives a still-unknown constrained size once e is ready: n == 2 takes the fraction
            // u of the parent's resolved size, and n == 3 scales the resolved horizontal size by
            // ratio T. Each rounds by adding 0.5 and truncating.
            if (dimension.c && !dimension.j && this.d == matchConstraint) {
                k90 widget = this.b;
                int defaultSize = widget.n;
                if (defaultSize != 2) {
                    if (defaultSize == 3) {
                        qm0 horizontalDimension = widget.d.e;
                        if (horizontalDimension.j) {
                            int ratioSide = widget.U;
                            int size;
                            // Ratio side U: 0 multiplies the width by T, -1 and 1 divide it, and
                            // any other value gives 0. For example, width 200 with T 2 gives 400
                            // for U 0 and 100 for U 1.
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    size = (int) (horizontalDimension.g * widget.T + 0.5F);
                                } else if (ratioSide != 1) {
                                    size = 0;
                                } else {
                                    size = (int) (horizontalDimension.g / widget.T + 0.5F);
                                }
                            } else {
                                size = (int) (horizontalDimension.g / widget.T + 0.5F);
                            }
                            dimension.d(size);
                        }
                    }
                } else {
                    k90 parent = widget.Q;
                    if (parent != null) {
                        qm0 parentDimension = parent.e.e;
                        if (parentDimension.j) {
                            float percent = widget.u;
                            // Example: parent size 301 and u 0.5 give 150.5 + 0.5 = 151.
                            dimension.d((int) (parentDimension.g * percent + 0.5F));
                        }
                    }
                }
            }
            qm0 start = this.h;
            if (start.c) {
                qm0 end = this.i;
                if (end.c) {
                    if (start.j && end.j && this.e.j) {
                        return;
                    }
                    if (!this.e.j && this.d == matchConstraint) {
                        k90 widget = this.b;
                        // With m 0 and y() false, the size is whatever fits between the first
                        // targets plus offsets; get(0) assumes both nodes already have a target.
                        // Example: targets 10 and 110 with offsets 8 and -8 give start 18, end 102
                        // and size 84.
                        if (widget.m == 0 && !widget.y()) {
                            qm0 startTarget = (qm0) this.h.l.get(0);
                            qm0 endTarget = (qm0) this.i.l.get(0);
                            int startValue = startTarget.g + this.h.f;
                            int endValue = endTarget.g + this.i.f;
                            this.h.d(startValue);
                            this.i.d(endValue);
                            this.e.d(endValue - startValue);
                            return;
                        }
                    }
                    // When a_4 is 1, the size is the smaller of the free space and e.m: 84 free
                    // with e.m 60 gives 60, and with e.m 100 gives 84.
                    if (!this.e.j && this.d == matchConstraint && this.a_4 == 1 && this.h.l.size() > 0 && this.i.l.size() > 0) {
                        qm0 startTarget = (qm0) this.h.l.get(0);
                        qm0 endTarget = (qm0) this.i.l.get(0);
                        int startValue = startTarget.g + this.h.f;
                        int available = endTarget.g + this.i.f - startValue;
                        int wrapValue = this.e.m;
                        if (available < wrapValue) {
                            this.e.d(available);
                        } else {
                            this.e.d(wrapValue);
                        }
                    }
                    // Positions need the size, so an unresolved size defers placement to a later
                    // call.
                    if (!this.e.j) {
                        return;
                    }
                    if (this.h.l.size() > 0 && this.i.l.size() > 0) {
                        qm0 startTarget = (qm0) this.h.l.get(0);
                        qm0 endTarget = (qm0) this.i.l.get(0);
                        int from = startTarget.g;
                        int startValue = this.h.f + from;
                        int to = endTarget.g;
                        int endValue = this.i.f + to;
                        float bias = this.b.b0;
                        // If both sides point at the same node, the offsets are ignored and bias
                        // is forced to 0.5; otherwise b0 biases within the offset range. Example:
                        // from 18, to 102, size 60 and bias 0.5 give start 30.5, truncated to 30,
                        // and end 90.
                        if (startTarget == endTarget) {
                            bias = 0.5F;
                        } else {
                            from = startValue;
                            to = endValue;
                        }
                        this.h.d((int) ((to - from - this.e.g) * bias + (from + 0.5F)));
                        this.i.d(this.h.g + this.e.g);
                    }
                }
            }
            return;
        }
        k90 widget = this.b;
        l(widget.F, widget.H, 1);
    }

    @Override
    public final void d() {
        k90.a matchParent = k90.a.MATCH_PARENT;
        k90.a fixed = k90.a.FIXED;
        k90.a matchConstraint = k90.a.MATCH_CONSTRAINT;
        // When b.a_4 is set, the size is fixed at b.o() before anything else, so the resolved-size
        // branch below can place nodes directly.
        if (this.b.a_4) {
            this.e.d(this.b.o());
        }
        // Behaviour is read from b.P[1] only while the size is unknown; a resolved size keeps the
        // behaviour recorded earlier.
        if (!this.e.j) {
            this.d = this.b.P[1];
            if (this.b.z) {
                this.centerRun = new lp(this);
            }
            k90.a behaviour = this.d;
            if (behaviour != matchConstraint) {
                // Match-parent under a FIXED parent: the size is the parent's o() minus both
                // margins, and the ends hang off the parent's ends. For example, 500 with margins
                // 20 and 30 gives 450. A parent that is not FIXED falls through to the general
                // linking.
                if (behaviour == matchParent) {
                    k90 parent = this.b.Q;
                    if (parent != null && parent.P[1] == fixed) {
                        int size = parent.o() - this.b.F.e() - this.b.H.e();
                        w85.b(this.h, parent.e.h, this.b.F.e());
                        w85.b(this.i, parent.e.i, -this.b.H.e());
                        this.e.d(size);
                        return;
                    }
                }
                if (behaviour == fixed) {
                    this.e.d(this.b.o());
                }
            }
        } else if (this.d == matchParent) {
            k90 parent = this.b.Q;
            if (parent != null && parent.P[1] == fixed) {
                w85.b(this.h, parent.e.h, this.b.F.e());
                w85.b(this.i, parent.e.i, -this.b.H.e());
                return;
            }
        }
        qm0 dimension = this.e;
        boolean resolved = dimension.j;
        // With a resolved size and b.a_4 set, nodes are placed by fixed offsets from the first
        // connected anchor, tried in this order: top and bottom, top, bottom, baseline, then the
        // parent start plus t() when CENTER is unconnected. Each case returns; a resolved size
        // without b.a_4 falls through to the general linking.
        if (resolved) {
            k90 widget = this.b;
            if (widget.a_4) {
                c90[] anchors = widget.M;
                c90 top = anchors[2];
                c90 topTarget = top.f;
                if (topTarget != null && anchors[3].f != null) {
                    // With y() true, only the margins are stored as offsets, the bottom one
                    // negated, and no links are made.
                    if (widget.y()) {
                        this.h.f = this.b.M[2].e();
                        this.i.f = -this.b.M[3].e();
                    } else {
                        qm0 startTarget = w85.h(this.b.M[2]);
                        if (startTarget != null) {
                            w85.b(this.h, startTarget, this.b.M[2].e());
                        }
                        qm0 endTarget = w85.h(this.b.M[3]);
                        if (endTarget != null) {
                            w85.b(this.i, endTarget, -this.b.M[3].e());
                        }
                        this.h.b = true;
                        this.i.b = true;
                    }
                    if (this.b.z) {
                        w85.b(this.centerNode, this.h, this.b.X);
                    }
                    return;
                }
                if (topTarget != null) {
                    qm0 target = w85.h(top);
                    if (target != null) {
                        w85.b(this.h, target, this.b.M[2].e());
                        w85.b(this.i, this.h, this.e.g);
                        if (this.b.z) {
                            w85.b(this.centerNode, this.h, this.b.X);
                            return;
                        }
                    }
                    return;
                }
                c90 bottom = anchors[3];
                if (bottom.f != null) {
                    qm0 target = w85.h(bottom);
                    if (target != null) {
                        w85.b(this.i, target, -this.b.M[3].e());
                        w85.b(this.h, this.i, -this.e.g);
                    }
                    if (this.b.z) {
                        w85.b(this.centerNode, this.h, this.b.X);
                    }
                    return;
                }
                c90 baseline = anchors[4];
                if (baseline.f != null) {
                    qm0 target = w85.h(baseline);
                    if (target != null) {
                        w85.b(this.centerNode, target, 0);
                        w85.b(this.h, this.centerNode, -this.b.X);
                        w85.b(this.i, this.h, this.e.g);
                    }
                    return;
                }
                if (!(widget instanceof bj1) && widget.Q != null && widget.m(c90.a.CENTER).f == null) {
                    qm0 parentStart = this.b.Q.e.h;
                    w85.b(this.h, parentStart, this.b.t());
                    w85.b(this.i, this.h, this.e.g);
                    if (this.b.z) {
                        w85.b(this.centerNode, this.h, this.b.X);
                        return;
                    }
                }
                return;
            }
        }
        // An unknown constrained size is made to depend on another size: the horizontal size for n
        // == 3 (unless y() is true or m is 3), or the parent's size for n == 2. Each link is
        // recorded both ways, in e.l and in the source's k, and e then lists h and i in its k;
        // these are the sources a() reads.
        if (!resolved && this.d == matchConstraint) {
            k90 widget = this.b;
            int defaultSize = widget.n;
            if (defaultSize != 2) {
                if (defaultSize == 3 && !widget.y()) {
                    if (this.b.m != 3) {
                        qm0 horizontalDimension = this.b.d.e;
                        this.e.l.add(horizontalDimension);
                        horizontalDimension.k.add(this.e);
                        this.e.b = true;
                        this.e.k.add(this.h);
                        this.e.k.add(this.i);
                    }
                }
            } else {
                k90 parent = widget.Q;
                if (parent != null) {
                    qm0 parentDimension = parent.e.e;
                    dimension.l.add(parentDimension);
                    parentDimension.k.add(this.e);
                    this.e.b = true;
                    this.e.k.add(this.h);
                    this.e.k.add(this.i);
                }
            }
        } else {
            dimension.b(this);
        }
        k90 widget = this.b;
        c90[] anchors = widget.M;
        c90 top = anchors[2];
        c90 topTarget = top.f;
        // Mirrors the direct cases above, but wherever an offset is the size it calls c() with e
        // or centerRun and a sign, 1 placing the node after its reference and -1 before it,
        // instead of using a fixed number.
        if (topTarget != null && anchors[3].f != null) {
            if (widget.y()) {
                this.h.f = this.b.M[2].e();
                this.i.f = -this.b.M[3].e();
            } else {
                qm0 startTarget = w85.h(this.b.M[2]);
                qm0 endTarget = w85.h(this.b.M[3]);
                if (startTarget != null) startTarget.b(this);
                if (endTarget != null) endTarget.b(this);
                // Top and bottom both linked and y() false: the run registers with both target
                // nodes and sets j to 4, the state a() inspects through vd.q.
                this.j = 4;
            }
            if (this.b.z) {
                c(this.centerNode, this.h, 1, this.centerRun);
            }
        } else if (topTarget != null) {
            qm0 target = w85.h(top);
            if (target != null) {
                w85.b(this.h, target, this.b.M[2].e());
                c(this.i, this.h, 1, this.e);
                if (this.b.z) {
                    c(this.centerNode, this.h, 1, this.centerRun);
                }
                // With a positive ratio T and both runs match-constraint, this size also depends
                // on the horizontal size, and e.a_4 points back at this run.
                if (this.d == matchConstraint) {
                    k90 current = this.b;
                    if (current.T > 0.0F) {
                        w85 horizontalRun = current.d;
                        if (horizontalRun.d == matchConstraint) {
                            horizontalRun.e.k.add(this.e);
                            this.e.l.add(this.b.d.e);
                            this.e.a_4 = this;
                        }
                    }
                }
            }
        } else {
            c90 bottom = anchors[3];
            if (bottom.f != null) {
                qm0 target = w85.h(bottom);
                if (target != null) {
                    w85.b(this.i, target, -this.b.M[3].e());
                    c(this.h, this.i, -1, this.e);
                    if (this.b.z) {
                        c(this.centerNode, this.h, 1, this.centerRun);
                    }
                }
            } else {
                c90 baseline = anchors[4];
                if (baseline.f != null) {
                    qm0 target = w85.h(baseline);
                    if (target != null) {
                        w85.b(this.centerNode, target, 0);
                        c(this.h, this.centerNode, -1, this.centerRun);
                        c(this.i, this.h, 1, this.e);
                    }
                } else if (!(widget instanceof bj1)) {
                    k90 parent = widget.Q;
                    if (parent != null) {
                        qm0 parentStart = parent.e.h;
                        w85.b(this.h, parentStart, widget.t());
                        c(this.i, this.h, 1, this.e);
                        if (this.b.z) {
                            c(this.centerNode, this.h, 1, this.centerRun);
                        }
                        if (this.d == matchConstraint) {
                            k90 current = this.b;
                            if (current.T > 0.0F) {
                                w85 horizontalRun = current.d;
                                if (horizontalRun.d == matchConstraint) {
                                    horizontalRun.e.k.add(this.e);
                                    this.e.l.add(this.b.d.e);
                                    this.e.a_4 = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A size with no sources is marked ready (c), so that a() can work from it.
        if (this.e.l.size() == 0) {
            this.e.c = true;
        }
    }

    @Override
    public final void e() {
        // Writes the start into the widget's W only once it is resolved; an unresolved start
        // leaves W unchanged.
        qm0 start = this.h;
        if (start.j) {
            this.b.W = start.g;
        }
    }

    @Override
    public final void f() {
        this.c = null;
        this.h.c();
        this.i.c();
        this.centerNode.c();
        this.e.c();
        this.g = false;
    }

    @Override
    public final boolean k() {
        // Returns false only for a match-constraint run whose b.n is not 0.
        if (this.d == k90.a.MATCH_CONSTRAINT) {
            return this.b.n == 0;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VerticalRun ");
        builder.append(this.b.e0);
        return builder.toString();
    }
}
