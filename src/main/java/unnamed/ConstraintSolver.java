/*
 * Places widgets directly from anchors that already hold values. resolveHorizontal and
 * resolveVertical take a widget whose anchors are resolved, walk the dependents of each such
 * anchor, measure any dependent whose size canResolveDimension reports as known, and give it
 * bounds at the anchor value plus or minus its margin. Dependents attached on both sides go to the
 * center methods, which apply the bias, and stretchable ones go to the chained methods, which also
 * choose a size; every placing step calls back into the matching resolve method, so positions
 * spread depth first through the dependency graph. Results are written into widgets and anchors in
 * place.
 */
package unnamed;

import java.util.HashSet;

/**
 * Solve constraints
 */
public final class ConstraintSolver {

    public static ConstraintMeasurer.MeasureState sPool = new ConstraintMeasurer.MeasureState();

    /**
     * Decides whether a widget can be measured before the full solve. An axis counts when it is
     * fixed, wrap content, already solved, or a match-constraint in match mode 0 with no ratio and
     * a loose dimension on that axis; both axes must count unless a positive ratio is set, in
     * which case one is enough.
     */
    public static boolean canResolveDimension(LayoutWidget widget) {
        LayoutWidget.SizeBehaviour MATCH_CONSTRAINT = LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT;
        LayoutWidget.SizeBehaviour WRAP_CONTENT = LayoutWidget.SizeBehaviour.WRAP_CONTENT;
        LayoutWidget.SizeBehaviour FIXED = LayoutWidget.SizeBehaviour.FIXED;
        LayoutWidget.SizeBehaviour hDimensionBehaviour = widget.dimensionBehaviours[0];
        LayoutWidget.SizeBehaviour vDimensionBehaviour = widget.dimensionBehaviours[1];
        LayoutWidget parent = widget.parent;
        LayoutWidget p = parent != null ? (WidgetContainer) parent : null;

        if (p != null) {
            LayoutWidget.SizeBehaviour pHDimensionBehaviour = p.dimensionBehaviours[0];
        }

        if (p != null) {
            LayoutWidget.SizeBehaviour pVDimensionBehaviour = p.dimensionBehaviours[1];
        }

        boolean horizontalIsSatisfied =
                hDimensionBehaviour == FIXED
                        || hDimensionBehaviour == WRAP_CONTENT
                        || (hDimensionBehaviour == MATCH_CONSTRAINT
                        && widget.horizontalMatchMode == 0
                        && widget.dimensionRatio == 0.0f
                        && widget.hasLooseDimension(0))
                        || widget.isHorizontalSolved();
        boolean verticalIsSatisfied =
                vDimensionBehaviour == FIXED
                        || vDimensionBehaviour == WRAP_CONTENT
                        || (vDimensionBehaviour == MATCH_CONSTRAINT
                        && widget.verticalMatchMode == 0
                        && widget.dimensionRatio == 0.0f
                        && widget.hasLooseDimension(1))
                        || widget.isVerticalSolved();

        // Example: ratio 1.5 with a fixed width and a match-constraint height in match mode 1
        // returns true here, while the same widget with ratio 0 reaches the check below and
        // returns false unless its height is already solved.
        if (widget.dimensionRatio > 0.0f && (horizontalIsSatisfied || verticalIsSatisfied)) {
            return true;
        }

        boolean result;
        result = horizontalIsSatisfied && verticalIsSatisfied;

        return result;
    }

    /**
     * Requires the widget's left and right anchor values to be current; only dependents of anchors
     * marked resolved are visited, and each dependent placed here is recursed into, so one call
     * can position a whole horizontal subtree. isSelf is only passed along.
     */
    public static void resolveHorizontal(LayoutWidget widget, ConstraintMeasurer.MeasureContext measureContext, boolean isSelf) {
        LayoutWidget.SizeBehaviour MATCH_CONSTRAINT = LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT;

        boolean isRootParent = widget instanceof WidgetContainer;
        if (!isRootParent) {
            if (widget.needsMeasure() && canResolveDimension(widget)) {
                WidgetContainer.measureChild(
                        widget,
                        measureContext,
                        new ConstraintMeasurer.MeasureState()
                );
            }
        }

        WidgetAnchor leftAnchor = widget.getAnchor(WidgetAnchor.Side.LEFT);
        WidgetAnchor rightAnchor = widget.getAnchor(WidgetAnchor.Side.RIGHT);
        // Both edge values are read once, before any dependent moves, and are the base for every
        // placement in the two loops below.
        int left = leftAnchor.getValue();
        int right = rightAnchor.getValue();

        int anchorMargin;
        HashSet<WidgetAnchor> targetAnchors = leftAnchor.dependents;
        // An unresolved left anchor contributes nothing here, but the right-anchor pass below
        // still runs.
        if (targetAnchors != null && leftAnchor.resolved) {
            for (WidgetAnchor target : targetAnchors) { // for all the anchors in the LEFT set
                LayoutWidget targetWidget = target.owner; // the widget owning the anchor

                boolean canResolve = canResolveDimension(targetWidget);
                if (targetWidget.needsMeasure()
                        && canResolve) {
                    WidgetContainer.measureChild(
                            targetWidget,
                            measureContext,
                            new ConstraintMeasurer.MeasureState()
                    );
                }

                LayoutWidget.SizeBehaviour widgetHorizontalDimensionBehaviour = targetWidget.dimensionBehaviours[0];

                // A match-constraint dependent whose size is not yet known is never placed with
                // its current width; at most it goes to resolveChainedHorizontal, which computes a
                // width from the span, and only when its min and max are non-negative and it is
                // gone or in match mode 0 without a ratio.
                if (widgetHorizontalDimensionBehaviour == MATCH_CONSTRAINT && !canResolve) {
                    if (widgetHorizontalDimensionBehaviour == MATCH_CONSTRAINT
                            && targetWidget.maxWidth >= 0
                            && targetWidget.minWidth >= 0 && (targetWidget.visibility == 8 // gone
                            || (targetWidget.horizontalMatchMode == 0 && targetWidget.dimensionRatio == 0.0f))) {
                        if (!targetWidget.isInHorizontalChain() && !targetWidget.excluded) {
                            WidgetAnchor targetLeftAnchor = targetWidget.leftAnchor;
                            WidgetAnchor targetRightAnchor = targetWidget.rightAnchor;
                            boolean isChain = false;
                            // Chaining needs the dependent's opposite side to point at an anchor
                            // that is already resolved, so both ends of its span are known; the
                            // side attached to this widget is resolved by the loop condition.
                            if (target == targetLeftAnchor && targetRightAnchor.target != null && targetRightAnchor.target.resolved) {
                                isChain = true;
                            } else if (target == targetRightAnchor) {
                                isChain = targetLeftAnchor.target != null && targetLeftAnchor.target.resolved;
                            }
                            if (isChain && !targetWidget.isInHorizontalChain()) {
                                // This widget is passed as parent, which resolveChainedHorizontal
                                // reads only for the match mode 2 width.
                                resolveChainedHorizontal(widget, measureContext, targetWidget, isSelf);
                            }
                        }
                    }
                    continue;
                }

                WidgetAnchor constraintAnchor = targetWidget.leftAnchor;
                WidgetAnchor constraintAnchor2 = targetWidget.rightAnchor;

                // A dependent that still needs measuring here, because its size was not
                // resolvable, gets no bounds from this anchor and is not recursed into.
                if (targetWidget.needsMeasure()) {
                    // do nothing
                } else if (target == constraintAnchor && constraintAnchor2.target == null) { // has LEFT, no RIGHT
                    anchorMargin = constraintAnchor.getMargin();
                    // Example: left 40, margin 8, width 120 gives bounds 48 to 168.
                    targetWidget.setHorizontalBounds(left + anchorMargin, left + anchorMargin + targetWidget.getWidth()); // use preferred dimension
                    resolveHorizontal(targetWidget, measureContext, isSelf);
                } else if (target == constraintAnchor2 && constraintAnchor.target == null) { // has RIGHT, no LEFT
                    anchorMargin = constraintAnchor2.getMargin();
                    // A dependent whose right edge hooks to this left edge ends one margin short
                    // of it: left 40, margin 8, width 120 gives -88 to 32.
                    targetWidget.setHorizontalBounds(left - anchorMargin - targetWidget.getWidth(), left - anchorMargin); // use preferred size
                    resolveHorizontal(targetWidget, measureContext, isSelf);
                } else if (target == constraintAnchor && constraintAnchor2.target != null && constraintAnchor2.target.resolved
                        && !targetWidget.isInHorizontalChain()) { // has a LEFT target, with a resolved RIGHT target
                    // Both sides are held and the other side's target is resolved, so the
                    // dependent is centered between them by its bias.
                    resolveCenterHorizontal(targetWidget, measureContext, isSelf);
                }
            }
        }

        // A GuideWidget stops after its left-anchor dependents; dependents of its right anchor are
        // not placed from here.
        if (widget instanceof GuideWidget) {
            return;
        }

        targetAnchors = rightAnchor.dependents;
        if (targetAnchors != null && rightAnchor.resolved) {
            for (WidgetAnchor target : targetAnchors) { // for all the anchors in the RIGHT set
                LayoutWidget targetWidget = target.owner; // the widget owning the anchor

                boolean canResolve = canResolveDimension(targetWidget);
                if (targetWidget.needsMeasure()
                        && canResolve) {
                    WidgetContainer.measureChild(
                            targetWidget,
                            measureContext,
                            new ConstraintMeasurer.MeasureState()
                    );
                }

                // The chain test comes first here because both the stretch branch and the
                // centering branch use it; it holds whether the dependent is attached to this
                // right edge by its left or by its right anchor.
                boolean centerChainDetected = false;
                WidgetAnchor targetLeftAnchor = targetWidget.leftAnchor;
                WidgetAnchor targetRightAnchor = targetWidget.rightAnchor;
                if (target == targetLeftAnchor && targetRightAnchor.target != null && targetRightAnchor.target.resolved) {
                    centerChainDetected = true;
                } else if (target == targetRightAnchor) {
                    centerChainDetected = targetLeftAnchor.target != null && targetLeftAnchor.target.resolved;
                }

                LayoutWidget.SizeBehaviour widgetHorizontalDimensionBehaviour = targetWidget.dimensionBehaviours[0];

                if (widgetHorizontalDimensionBehaviour == MATCH_CONSTRAINT && !canResolve) {
                    if (widgetHorizontalDimensionBehaviour == MATCH_CONSTRAINT
                            && targetWidget.maxWidth >= 0
                            && targetWidget.minWidth >= 0 && (targetWidget.visibility == 8 // gone
                            || (targetWidget.horizontalMatchMode == 0 && targetWidget.dimensionRatio == 0.0f))) {
                        if (!targetWidget.isInHorizontalChain() && !targetWidget.excluded && centerChainDetected
                                && !targetWidget.isInHorizontalChain()) {
                            resolveChainedHorizontal(widget, measureContext, targetWidget, isSelf);
                        }
                    }
                    continue;
                }

                WidgetAnchor constraintAnchor = targetWidget.leftAnchor;
                WidgetAnchor constraintAnchor2 = targetWidget.rightAnchor;

                if (targetWidget.needsMeasure()) {
                    // do nothing
                } else if (target == constraintAnchor && constraintAnchor2.target == null) { // has LEFT, no RIGHT
                    anchorMargin = constraintAnchor.getMargin();
                    // Example: right 300, margin 16, width 100 gives 316 to 416; attached by its
                    // right anchor instead, the same numbers give 184 to 284.
                    targetWidget.setHorizontalBounds(right + anchorMargin, right + anchorMargin + targetWidget.getWidth());
                    resolveHorizontal(targetWidget, measureContext, isSelf);
                } else if (target == constraintAnchor2 && constraintAnchor.target == null) { // has RIGHT, no LEFT
                    anchorMargin = constraintAnchor2.getMargin();
                    targetWidget.setHorizontalBounds(right - anchorMargin - targetWidget.getWidth(), right - anchorMargin);
                    resolveHorizontal(targetWidget, measureContext, isSelf);
                } else if (centerChainDetected && !targetWidget.isInHorizontalChain()) { // is center in a chain
                    // Unlike the left pass, which centers only a dependent attached by its left
                    // anchor, this pass also centers one attached by its right anchor.
                    resolveCenterHorizontal(targetWidget, measureContext, isSelf);
                }
            }
        }


    }

    /**
     * Both left and right anchors must have targets, since both are dereferenced. The span is the
     * two target values with margins applied and the widget keeps its width. Example: targets 0
     * and 400, margins 10, width 100, bias 0.3: span 10 to 390, free space 280, offset (int)84.5 =
     * 84, bounds 94 to 194.
     */
    public static void resolveCenterHorizontal(LayoutWidget widget, ConstraintMeasurer.MeasureContext measureContext, boolean isSelf) {
        float centerX = widget.horizontalBias;
        int parentLeft = widget.leftAnchor.target.getValue();
        int parentRight = widget.rightAnchor.target.getValue();
        int left = widget.leftAnchor.getMargin() + parentLeft;
        int right = parentRight - widget.rightAnchor.getMargin();

        // margins are only applied when both targets differ
        if (parentLeft == parentRight) {
            // Both targets share one value, so margins are dropped and the widget is centered on
            // that point: targets at 200 with width 100 give offset (int)-49.5 = -49 and bounds
            // 151 to 251.
            centerX = 0.5f;
        } else {
            parentLeft = left;
            parentRight = right;
        }

        int width = widget.getWidth();
        // When the left value exceeds the right, the span runs leftward from parentLeft and the
        // end bound is below the start: span 390 to 10, width 100, bias 0.3 gives start 306 and
        // end 206.
        int distance = parentLeft > parentRight ? parentLeft - parentRight - width : parentRight - parentLeft - width;
        int start = parentLeft > parentRight ? parentLeft - (int) (centerX * distance + 0.5f) : (int) (centerX * distance + 0.5f) + parentLeft;

        widget.setHorizontalBounds(start, parentLeft > parentRight ? start - width : start + width);

        // The recursion places this widget's own dependents from its new bounds.
        resolveHorizontal(widget, measureContext, isSelf);
    }

    /**
     * Resolve a widget horizontally that is center connected to target anchors in a horizontal chain.
     * @param parent widget whose anchor the chained widget is connected to
     * @param chainedWidget descendant widget contained inside the chain
     */
    public static void resolveChainedHorizontal(LayoutWidget parent, ConstraintMeasurer.MeasureContext measureContext, LayoutWidget chainedWidget, boolean isSelf) {
        float centerX = chainedWidget.horizontalBias;

        WidgetAnchor resolvedTargetLeft = chainedWidget.leftAnchor.target;
        WidgetAnchor resolvedTargetRight = chainedWidget.rightAnchor.target;

        // Margins are always applied here, even when both targets share a value, unlike
        // resolveCenterHorizontal.
        int parentLeft = resolvedTargetLeft.getValue() + chainedWidget.leftAnchor.getMargin();
        int parentRight = resolvedTargetRight.getValue() - chainedWidget.rightAnchor.getMargin();

        // Make sure we make sense
        if (parentRight < parentLeft) {
            // A negative span, such as targets 100 and 80, leaves the widget's bounds untouched
            // and skips the recursion, so its dependents are not placed from here.
            return;
        }

        // Check widget width
        int width = chainedWidget.getWidth();

        // A gone widget keeps its current width and skips the clamping.
        if (chainedWidget.visibility != 8) { // not gone
            // In match mode 2 the width is the bias times half the width of the parent, or of the
            // parent's parent when the parent is not a WidgetContainer: bias 0.4 and width 1000
            // give 200, and the same bias later also positions it. Match mode 0 fills the whole
            // span.
            if (chainedWidget.horizontalMatchMode == 2) {
                int parentWidth;
                if (parent instanceof WidgetContainer) {
                    parentWidth = parent.getWidth();
                } else {
                    parentWidth = parent.parent.getWidth();
                }
                width = (int) (chainedWidget.horizontalBias * 0.5f * parentWidth);
            } else if (chainedWidget.horizontalMatchMode == 0) {
                width = parentRight - parentLeft;
            }
            width = Math.max(chainedWidget.minWidth, width);
            // A maxWidth of zero or less means no upper limit, while minWidth always applies.
            // Example: span 0 to 300 in match mode 0 with maxWidth 200 gives width 200.
            if (chainedWidget.maxWidth > 0) {
                width = Math.min(chainedWidget.maxWidth, width);
            }
        }

        // Centering now
        int distance = parentRight - parentLeft - width;
        // Continuing that example with bias 0.5: free space 100, offset 50, bounds 50 to 250. A
        // width that fills the span gives offset 0.
        int offset = (int) (centerX * (float) distance + 0.5f);

        parentLeft += offset;
        parentRight = parentLeft + width;
        chainedWidget.setHorizontalBounds(parentLeft, parentRight);

        resolveHorizontal(chainedWidget, measureContext, isSelf);
    }

    /**
     * Vertical twin of resolveCenterHorizontal using verticalBias: same target and margin rules,
     * the same forced 0.5 bias when both targets share a value, and the widget keeps its height.
     */
    public static void resolveCenterVertical(LayoutWidget widget, ConstraintMeasurer.MeasureContext measureContext) {
        float centerY = widget.verticalBias;
        int parentMin = widget.topAnchor.target.getValue();
        int parentMax = widget.bottomAnchor.target.getValue();
        int min = widget.topAnchor.getMargin() + parentMin;
        int max = parentMax - widget.bottomAnchor.getMargin();

        // margins are only applied when both targets differ
        if (parentMin == parentMax) {
            centerY = 0.5f;
        } else {
            parentMin = min;
            parentMax = max;
        }

        int height = widget.getHeight();
        int offset = (int) (centerY * (parentMin > parentMax ? parentMin - parentMax - height : parentMax - parentMin - height) + 0.5f);
        int top = parentMin + offset;
        int bottom = top + height;
        // Reversed span, with the top target above the bottom one: the offset is subtracted and
        // bottom is top minus height, so 390 over 10 with height 100 and bias 0.3 gives 306 and
        // 206.
        if (parentMin > parentMax) {
            top = parentMin - offset;
            bottom = top - height;
        }

        widget.setVerticalBounds(top, bottom);

        resolveVertical(widget, measureContext);
    }

    /**
     * Vertical twin of resolveChainedHorizontal: margins always applied, a negative span returns
     * early, and unless gone the height comes from match mode 2 (bias times half the parent or
     * grandparent height) or match mode 0 (the whole span), clamped by minHeight and a positive
     * maxHeight.
     */
    public static void resolveChainedVertical(LayoutWidget parent, ConstraintMeasurer.MeasureContext measureContext, LayoutWidget chainedWidget) {
        float centerY = chainedWidget.verticalBias;

        int parentMin = chainedWidget.topAnchor.target.getValue() + chainedWidget.topAnchor.getMargin();
        int parentMax = chainedWidget.bottomAnchor.target.getValue() - chainedWidget.bottomAnchor.getMargin();

        // Make sure we make sense
        if (parentMax < parentMin) {
            return;
        }

        int height = chainedWidget.getHeight();

        if (chainedWidget.visibility != 8) { // not gone
            if (chainedWidget.verticalMatchMode == 2) {
                int parentHeight;
                if (parent instanceof WidgetContainer) {
                    parentHeight = parent.getHeight();
                } else {
                    parentHeight = parent.parent.getHeight();
                }
                height = (int) (chainedWidget.verticalBias * 0.5f * parentHeight);
            } else if (chainedWidget.verticalMatchMode == 0) {
                height = parentMax - parentMin;
            }
            height = Math.max(chainedWidget.minHeight, height);
            if (chainedWidget.maxHeight > 0) {
                height = Math.min(chainedWidget.maxHeight, height);
            }
        }

        // centering now
        int distance = parentMax - parentMin - height;
        int offset = (int) (centerY * (float) distance + 0.5f);

        parentMin += offset;
        parentMax = parentMin + height;
        chainedWidget.setVerticalBounds(parentMin, parentMax);

        resolveVertical(chainedWidget, measureContext);
    }

    /**
     * Vertical counterpart of resolveHorizontal over top and bottom dependents, followed by a
     * baseline pass; it takes no isSelf flag.
     */
    public static void resolveVertical(LayoutWidget widget, ConstraintMeasurer.MeasureContext measureContext) {
        LayoutWidget.SizeBehaviour MATCH_CONSTRAINT = LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT;

        boolean isRootParent = widget instanceof WidgetContainer;
        if (!isRootParent) {
            if (widget.needsMeasure() && canResolveDimension(widget)) {
                WidgetContainer.measureChild(
                        widget,
                        measureContext,
                        new ConstraintMeasurer.MeasureState()
                );
            }
        }

        WidgetAnchor topAnchor = widget.getAnchor(WidgetAnchor.Side.TOP);
        WidgetAnchor bottomAnchor = widget.getAnchor(WidgetAnchor.Side.BOTTOM);
        int top = topAnchor.getValue();
        int bottom = bottomAnchor.getValue();

        int anchorMargin;
        HashSet<WidgetAnchor> targetAnchors = topAnchor.dependents;
        // As in the horizontal pass, an unresolved top anchor still lets the bottom pass and the
        // baseline pass run.
        if (targetAnchors != null && topAnchor.resolved) {
            for (WidgetAnchor target : targetAnchors) { // for all the anchors in the TOP set
                LayoutWidget targetWidget = target.owner; // the widget owning the anchor

                boolean canResolve = canResolveDimension(targetWidget);
                if (targetWidget.needsMeasure()
                        && canResolve) {
                    WidgetContainer.measureChild(
                            targetWidget,
                            measureContext,
                            new ConstraintMeasurer.MeasureState()
                    );
                }

                LayoutWidget.SizeBehaviour widgetVerticalDimensionBehaviour = targetWidget.dimensionBehaviours[1];

                if (widgetVerticalDimensionBehaviour == MATCH_CONSTRAINT && !canResolve) {
                    if (widgetVerticalDimensionBehaviour == MATCH_CONSTRAINT
                            && targetWidget.maxHeight >= 0
                            && targetWidget.minHeight >= 0 && (targetWidget.visibility == 8 // gone
                            || (targetWidget.verticalMatchMode == 0 && targetWidget.dimensionRatio == 0.0f))) {
                        if (!targetWidget.isInVerticalChain() && !targetWidget.excluded) {
                            WidgetAnchor constraintAnchor3 = targetWidget.topAnchor;
                            WidgetAnchor constraintAnchor4 = targetWidget.bottomAnchor;
                            boolean isChain = false;
                            if (target == constraintAnchor3 && constraintAnchor4.target != null && constraintAnchor4.target.resolved) {
                                isChain = true;
                            } else if (target == constraintAnchor4) {
                                isChain = constraintAnchor3.target != null && constraintAnchor3.target.resolved;
                            }
                            if (isChain && !targetWidget.isInVerticalChain()) {
                                resolveChainedVertical(widget, measureContext, targetWidget);
                            }
                        }
                    }
                    continue;
                }

                WidgetAnchor constraintAnchor3 = targetWidget.topAnchor;
                WidgetAnchor constraintAnchor4 = targetWidget.bottomAnchor;
                if (targetWidget.needsMeasure()) {
                    // do nothing
                } else if (target == constraintAnchor3 && constraintAnchor4.target == null) { // has TOP, no BOTTOM
                    anchorMargin = constraintAnchor3.getMargin();
                    targetWidget.setVerticalBounds(top + anchorMargin, top + anchorMargin + targetWidget.getHeight()); // use preferred dimension
                    resolveVertical(targetWidget, measureContext);
                } else if (target == constraintAnchor4 && constraintAnchor3.target == null) {
                    anchorMargin = constraintAnchor4.getMargin();
                    targetWidget.setVerticalBounds(top - anchorMargin - targetWidget.getHeight(), top - anchorMargin); // use preferred size
                    resolveVertical(targetWidget, measureContext);
                } else if (target == constraintAnchor3 && constraintAnchor4.target != null && constraintAnchor4.target.resolved) {
                    // has a TOP target, with a resolved BOTTOM target
                    resolveCenterVertical(targetWidget, measureContext);
                }
            }
        }

        // A GuideWidget returns here, skipping both its bottom dependents and its baseline
        // dependents.
        if (widget instanceof GuideWidget) {
            return;
        }

        targetAnchors = bottomAnchor.dependents;
        if (targetAnchors != null && bottomAnchor.resolved) {
            for (WidgetAnchor target : targetAnchors) { // for all the anchors in the BOTTOM set
                LayoutWidget targetWidget = target.owner; // the widget owning the anchor

                boolean canResolve = canResolveDimension(targetWidget);
                if (targetWidget.needsMeasure()
                        && canResolve) {
                    WidgetContainer.measureChild(
                            targetWidget,
                            measureContext,
                            new ConstraintMeasurer.MeasureState()
                    );
                }

                boolean centerChainDetected = false;
                WidgetAnchor constraintAnchor3 = targetWidget.topAnchor;
                WidgetAnchor constraintAnchor4 = targetWidget.bottomAnchor;
                if (target == constraintAnchor3 && constraintAnchor4.target != null && constraintAnchor4.target.resolved) {
                    centerChainDetected = true;
                } else if (target == constraintAnchor4) {
                    centerChainDetected = constraintAnchor3.target != null && constraintAnchor3.target.resolved;
                }

                LayoutWidget.SizeBehaviour widgetVerticalDimensionBehaviour = targetWidget.dimensionBehaviours[1];

                if (widgetVerticalDimensionBehaviour == MATCH_CONSTRAINT && !canResolve) {
                    if (widgetVerticalDimensionBehaviour == MATCH_CONSTRAINT
                            && targetWidget.maxHeight >= 0
                            && targetWidget.minHeight >= 0 && (targetWidget.visibility == 8 // gone
                            || (targetWidget.verticalMatchMode == 0 && targetWidget.dimensionRatio == 0.0f))) {
                        if (!targetWidget.isInVerticalChain() && !targetWidget.excluded
                                && centerChainDetected && !targetWidget.isInVerticalChain()) {
                            resolveChainedVertical(widget, measureContext, targetWidget);
                        }
                    }
                    continue;
                }

                constraintAnchor3 = targetWidget.topAnchor;
                constraintAnchor4 = targetWidget.bottomAnchor;

                if (targetWidget.needsMeasure()) {
                    // do nothing
                } else if (target == constraintAnchor3 && constraintAnchor4.target == null) { // has TOP, no BOTTOM
                    anchorMargin = constraintAnchor3.getMargin();
                    // Example: bottom 500, margin 12, height 40 gives 512 to 552; attached by its
                    // bottom anchor instead, 448 to 488.
                    targetWidget.setVerticalBounds(bottom + anchorMargin, bottom + anchorMargin + targetWidget.getHeight()); // use preferred dimension
                    resolveVertical(targetWidget, measureContext);
                } else if (target == constraintAnchor4 && constraintAnchor3.target == null) { // has BOTTOM, no TOP
                    anchorMargin = constraintAnchor4.getMargin();
                    targetWidget.setVerticalBounds(bottom - anchorMargin - targetWidget.getHeight(), bottom - anchorMargin); // use preferred size
                    resolveVertical(targetWidget, measureContext);
                } else if (centerChainDetected && !targetWidget.isInVerticalChain()) { // is center in a chain
                    resolveCenterVertical(targetWidget, measureContext);
                }
            }
        }

        // Baseline dependents are aligned after the top and bottom passes, and only when this
        // widget's baseline anchor is resolved; parentMargin holds that anchor's value.
        WidgetAnchor baseline = widget.getAnchor(WidgetAnchor.Side.BASELINE);
        if (baseline.dependents != null && baseline.resolved) {
            int parentMargin = baseline.getValue();

            for (WidgetAnchor target : baseline.dependents) {
                LayoutWidget targetWidget = target.owner;

                boolean canResolve = canResolveDimension(targetWidget);
                if (targetWidget.needsMeasure()
                        && canResolve) {
                    WidgetContainer.measureChild(
                            targetWidget,
                            measureContext,
                            new ConstraintMeasurer.MeasureState()
                    );
                }

                // Unresolvable match-constraint heights are skipped here with no chain handling,
                // unlike the top and bottom passes.
                if (targetWidget.dimensionBehaviours[1] == MATCH_CONSTRAINT && !canResolve) {
                    continue;
                }

                if (!targetWidget.needsMeasure() && target == targetWidget.baselineAnchor) {
                    // Example: baseline value 120, baselineDistance 30, height 48 gives top 90 and
                    // bottom 138, keeps the baseline at 120 and marks the widget vertically
                    // resolved.
                    if (targetWidget.hasBaseline) {
                        int y = parentMargin - targetWidget.baselineDistance;
                        int y2 = y + targetWidget.height;
                        targetWidget.y = y;
                        targetWidget.topAnchor.setValue(y);
                        targetWidget.bottomAnchor.setValue(y2);
                        targetWidget.baselineAnchor.setValue(parentMargin);
                        targetWidget.verticalResolved = true;
                    }
                    // The recursion runs even when the dependent has no baseline, so its own
                    // dependents are still visited from its current top and bottom.
                    resolveVertical(targetWidget, measureContext);
                }
            }
        }
    }

}
