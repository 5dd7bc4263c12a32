package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.FupBarView;
import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView;

/**
 * Views of layout option_detail_view: an option's balance gauge, its upgrade offer and its Blacknut button.
 */
public final class OptionDetailViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView currentValueText;
    public final ConstraintLayout balanceLayout;
    public final TextView maxValueText;
    public final FupBarView fupBar;
    public final HorizontalProgressView progressView;
    public final Button blacknutButton;
    public final TextView freeUntilText;
    public final ConstraintLayout upgradeLayout;
    public final TextView upgradePriceText;
    public final TextView upgradeTitleText;

    public OptionDetailViewBinding(
            ConstraintLayout root, TextView currentValueText, ConstraintLayout balanceLayout,
            TextView maxValueText, FupBarView fupBar, HorizontalProgressView progressView,
            Button blacknutButton, TextView freeUntilText, ConstraintLayout upgradeLayout,
            TextView upgradePriceText, TextView upgradeTitleText) {
        this.root = root;
        this.currentValueText = currentValueText;
        this.balanceLayout = balanceLayout;
        this.maxValueText = maxValueText;
        this.fupBar = fupBar;
        this.progressView = progressView;
        this.blacknutButton = blacknutButton;
        this.freeUntilText = freeUntilText;
        this.upgradeLayout = upgradeLayout;
        this.upgradePriceText = upgradePriceText;
        this.upgradeTitleText = upgradeTitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
