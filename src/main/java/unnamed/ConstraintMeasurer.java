package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Used to measure and lay out the widgets of a container.
 */
public final class ConstraintMeasurer {

    public final ArrayList<LayoutWidget> constraintWidgets = new ArrayList<>();

    public MeasureState measureState = new MeasureState();

    public LayoutWidgetContainer root;

    public ConstraintMeasurer(LayoutWidgetContainer container) {
        root = container;
    }

    /**
     * Measures a widget through the given measurer and applies the measured size and baseline.
     *
     * @param policy          the measurer
     * @param widget          the widget to measure
     * @param constraintsType the measure mode handed to the measurer
     * @return the remeasure flag set by the measurer
     */
    public final boolean measure(MeasureContext policy, LayoutWidget widget, int constraintsType) {
        LayoutWidget.Behavior fixed = LayoutWidget.Behavior.FIXED;
        // One shared state object is refilled on every call, so a result must be read before the
        // next measure.
        MeasureState state = measureState;
        LayoutWidget.Behavior[] behaviors = widget.dimensionBehaviors;
        state.horizontalBehavior = behaviors[0];
        boolean hasBaseline = true;
        state.verticalBehavior = behaviors[1];
        state.horizontalDimension = widget.getWidth();
        measureState.verticalDimension = widget.getHeight();
        state = measureState;
        state.needsRemeasure = false;
        state.measureMode = constraintsType;
        LayoutWidget.Behavior matchConstraint = LayoutWidget.Behavior.MATCH_CONSTRAINT;
        boolean horizontalMatchConstraints = state.horizontalBehavior == matchConstraint;
        boolean verticalMatchConstraints = state.verticalBehavior == matchConstraint;
        // A ratio applies only to a match-constraint dimension with a positive dimensionRatio. A
        // ratio of 0 leaves the behavior as it is.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0F;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0F;
        // A ratio-bound dimension in match-constraint mode 4 is measured as fixed
        if (horizontalUseRatio && widget.matchConstraintDefaults[0] == 4) {
            state.horizontalBehavior = fixed;
        }
        if (verticalUseRatio && widget.matchConstraintDefaults[1] == 4) {
            state.verticalBehavior = fixed;
        }
        ((ConstraintLayout.a) policy).b(widget, state);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        state = measureState;
        widget.hasBaseline = state.measuredHasBaseline;
        // A baseline is kept only when the measured distance is positive. A distance of 0 or less
        // clears hasBaseline even if the measurer reported one.
        widget.hasBaseline = (widget.baselineDistance = state.measuredBaseline) <= 0 ? false : hasBaseline;
        // The mode is reset to 0 so the shared state holds no mode between calls.
        state.measureMode = 0;
        return state.needsRemeasure;
    }

    /**
     * Lays out the root with the given size while the container's minimum size is cleared,
     * restoring non-negative minimums afterwards.
     *
     * @param layout the container to size
     * @param width  the width to set
     * @param height the height to set
     */
    public final void solveWithSize(LayoutWidgetContainer layout, int width, int height) {
        int minWidth = layout.minWidth;
        int minHeight = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        // Negative saved minimums are restored as 0, e.g. -5 becomes 0, while 0 and above are
        // restored unchanged.
        if (minWidth < 0) {
            layout.minWidth = 0;
        } else {
            layout.minWidth = minWidth;
        }
        if (minHeight < 0) {
            layout.minHeight = 0;
        } else {
            layout.minHeight = minHeight;
        }
        // Layout runs after the minimums are restored, so it sees them.
        root.layout();
    }

    /**
     * Remember which widgets have Match Constraints so we can make sure we
     * re-measure them on the second measure pass.
     *
     * @param layout  the container we are laying out
     */
    public final void collectMatchConstraints(LayoutWidgetContainer layout) {
        // Cleared first so widgets from an earlier pass are not kept.
        constraintWidgets.clear();
        int mLayoutWidgetsSize = layout.children.size();
        for (int i = 0; i < mLayoutWidgetsSize; i++) {
            LayoutWidget widget = layout.children.get(i);
            LayoutWidget.Behavior[] behaviors = widget.dimensionBehaviors;
            LayoutWidget.Behavior horizontalBehaviour = behaviors[0];

            LayoutWidget.Behavior mu = LayoutWidget.Behavior.MATCH_CONSTRAINT;
            // A widget is added once, even when both of its dimensions are match-constraint.
            if (horizontalBehaviour == mu
                    || behaviors[1] == mu) {
                constraintWidgets.add(widget);
            }
        }

        // The dependency graph is marked invalidated on every call, even when no widget was
        // collected.
        layout.dependencyGraph.invalidated = true;
    }

    /**
     * State of the measurement, reused for every widget.
     */
    public static final class MeasureState {
        public LayoutWidget.Behavior horizontalBehavior;
        public LayoutWidget.Behavior verticalBehavior;

        public int horizontalDimension;
        public int verticalDimension;

        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;

        public boolean needsRemeasure;

        public int measureMode;
    }

    /**
     * Interface for the actual act of measuring of a widget.
     */
    public interface MeasureContext {
    }
}
