package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.MetricsUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * A single listener for several actions chosen by mode. first and second are cast to each mode's
 * types, so a wrong pairing throws ClassCastException.
 */
public final class ClickHandler3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.first;
                OptionRequestModel optionRequestModel = (OptionRequestModel) this.second;
                Navigator.showActivationStatusView(homeActivity, optionRequestModel.getId(), optionRequestModel.getOptionCode(), "PendingOptionAnswerFragment");
                homeActivity.optionPresenter.markRequestAsSeen(optionRequestModel.getId());
                return;
            }
            case 1: {
                ExpandableSection section = (ExpandableSection) this.first;
                ExpandableSectionBinding binding = (ExpandableSectionBinding) this.second;
                // The animations read expanded before it is flipped at the end of this case.
                binding.arrow.animate().setDuration(300L).setInterpolator(new DecelerateInterpolator()).rotation(section.expanded ? 270.0f : 90.0f).start();
                binding.details.animate().setDuration(300L).setInterpolator(new DecelerateInterpolator()).alpha(section.expanded ? 0.0f : 1.0f).start();
                TransitionSet autoTransition = new AutoTransition();
                autoTransition.setInterpolator(new DecelerateInterpolator());
                autoTransition.M(300L);
                // The delayed transition must begin before the constraints change, so the layout
                // change animates.
                TransitionManager.beginDelayedTransition(binding.container, autoTransition);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.e(binding.container);
                if (section.expanded) {
                    // 4 is ConstraintSet.BOTTOM. Collapsing ties the summary's bottom to the
                    // container with 20dp; expanding ties the details' bottom with 15dp.
                    constraintSet.d(binding.details.getId(), 4);
                    constraintSet.connect(binding.summary.getId(), 4, binding.container.getId(), 4, MetricsUtil.fromDpToPx(binding.root.getResources(), 20.0f));
                } else {
                    constraintSet.d(binding.summary.getId(), 4);
                    constraintSet.connect(binding.details.getId(), 4, binding.container.getId(), 4, MetricsUtil.fromDpToPx(binding.root.getResources(), 15.0f));
                }
                constraintSet.b(binding.container);
                // 0 is VISIBLE and 8 is GONE, so the details show only when the section was
                // collapsed.
                int n = !section.expanded ? 0 : 8;
                binding.details.setVisibility(n);
                section.expanded = !section.expanded;
                return;
            }
            case 2: {
                ToggleRowBinding rowBinding = (ToggleRowBinding) this.first;
                ToggleRow row = (ToggleRow) this.second;
                // Rotation and background are picked from the state before the flip.
                rowBinding.arrow.setRotation(row.expanded ? -90.0f : 90.0f);
                rowBinding.background.setBackground(ResourceLoader.DrawableLoader.getDrawable(rowBinding.root.getResources(), !row.expanded ? row.collapsedBackground : row.expandedBackground, null));
                row.expanded = !row.expanded;
                UnaryCallback<Boolean, NoResult> callback = row.onToggle;
                if (callback != null) {
                    // The callback receives the new state.
                    callback.invoke(row.expanded);
                }
                return;
            }
            case 3: {
                ViewUtil.onDialogActivityClick((Dialog) this.first, (Activity) this.second, view);
                return;
            }
        }
        // Any mode other than 0 to 3 lands here and needs a Dialog and a NoArgCallback.
        ViewUtil.onDialogCallbackClick((Dialog) this.first, (NoArgCallback) this.second, view);
    }

    public ClickHandler3(int n, Object object, Object object2) {
        this.mode = n;
        this.first = object;
        this.second = object2;
    }

    public final int mode;

    public final Object first;

    public final Object second;
}
