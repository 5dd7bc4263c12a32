/*
 * Three-state toggle drawn as a thumb inside a track, whose position is set by editing
 * ConstraintLayout constraints under an animated transition. setState is the single place that
 * changes state: it swaps the track background, reconnects the thumb's start and end constraints
 * and animates the move. toggle and setChecked both go through it, but only a toggle marked as
 * user interaction reports the new state to stateCompletion.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import unnamed.CustomSwitchBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewClickHandler;
import androidx.viewbinding.ViewBindings;

public final class CustomSwitch extends ConstraintLayout {
    public static final int DEFAULT_ORDINAL = 0;
    public CustomSwitchBinding binding;
    public State state = State.OFF;
    /**
     * Optional callback that receives the state after a user toggle; when it is null, no one is
     * notified.
     */
    public Function1<? super State, Unit> stateCompletion;

    public final State getState() {
        return state;
    }

    public final Function1<State, Unit> getStateCompletion() {
        return (Function1<State, Unit>) stateCompletion;
    }

    public final void setStateCompletion(Function1<? super State, Unit> stateCompletion) {
        this.stateCompletion = stateCompletion;
    }

    public final void toggle(boolean isUserInteraction) {
        // Flips ON to OFF and any other state to ON, so INTERMEDIATE becomes ON.
        setState(state == State.ON ? State.OFF : State.ON);
        if (isUserInteraction && stateCompletion != null) {
            stateCompletion.invoke(state);
        }
    }

    /**
     * Programmatic change that never calls stateCompletion.
     */
    public final void setChecked(boolean isChecked) {
        setState(isChecked ? State.ON : State.OFF);
    }

    public final void setState(State value) {
        Intrinsics.checkNotNullParameter(value, "value");
        state = value;
        // Snapshot of the root's current constraints. It is edited below and applied at the end,
        // so the transition animates from the old positions to the new ones.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.root);
        TransitionSet transition = new AutoTransition();
        // The switch ignores input while it animates.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public final void onTransitionStart(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
                setEnabled(false);
            }

            @Override
            public final void onTransitionCancel(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }

            @Override
            public final void onTransitionEnd(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
                setEnabled(true);
            }

            @Override
            public final void onTransitionPause(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }

            @Override
            public final void onTransitionResume(Transition transition) {
                Intrinsics.checkNotNullParameter(transition, "transition");
            }
        });
        // Must run before the constraints change, because the transition captures the current
        // layout here and animates to whatever applyTo produces.
        TransitionManager.beginDelayedTransition(binding.root, transition);
        switch (state) {
            case ON:
                binding.track.setBackgroundResource(2131231025);
                // 6 and 7 are ConstraintSet START and END. Both sides are cleared first so no
                // earlier connection survives; ON then pins the thumb's end to the track's end.
                set.clear(binding.thumb.getId(), 6);
                set.clear(binding.thumb.getId(), 7);
                set.connect(binding.thumb.getId(), 7, binding.track.getId(), 7);
                break;
            case OFF:
                binding.track.setBackgroundResource(2131231023);
                set.clear(binding.thumb.getId(), 6);
                set.clear(binding.thumb.getId(), 7);
                // OFF pins the thumb's start to the track's start.
                set.connect(binding.thumb.getId(), 6, binding.track.getId(), 6);
                break;
            case INTERMEDIATE:
                binding.track.setBackgroundResource(2131231026);
                set.clear(binding.thumb.getId(), 6);
                set.clear(binding.thumb.getId(), 7);
                // With both sides connected, the thumb centers between the track's edges.
                set.connect(binding.thumb.getId(), 7, binding.track.getId(), 7);
                set.connect(binding.thumb.getId(), 6, binding.track.getId(), 6);
                break;
        }
        set.applyTo(binding.root);
    }

    public CustomSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View content = LayoutInflater.from(getContext())
                .inflate(2131559988, this, false);
        addView(content);

        ConstraintLayout root = (ConstraintLayout) content;
        int missingId = 2131362099;
        // Only the presence of the first view is checked, and the binding is built from the root
        // and the thumb. missingId names whichever lookup failed in the exception below.
        if (ViewBindings.findChildViewById(content, 2131362099) != null) {
            missingId = 2131363666;
            View thumb = ViewBindings.findChildViewById(content, 2131363666);
            if (thumb != null) {
                binding = new CustomSwitchBinding(root, root, thumb);

                // Shared click listener; 17 selects the handler for this view
                this.setOnClickListener(new ViewClickHandler(this, 17));
                return;
            }
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public enum State {
        ON,
        OFF,
        INTERMEDIATE;
    }

}
