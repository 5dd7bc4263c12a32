package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout timer_view: the countdown value and its title. The root is passed third; root and
 * container are the same layout root.
 */
public final class TimerViewBinding implements ViewBinding {
    public final TextView timerValue;
    public final TextView timerTitle;
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public TimerViewBinding(
            TextView timerValue, TextView timerTitle, ConstraintLayout root, ConstraintLayout container) {
        this.timerValue = timerValue;
        this.timerTitle = timerTitle;
        this.root = root;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
