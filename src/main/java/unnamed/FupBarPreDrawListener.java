package unnamed;

import android.view.ViewTreeObserver;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.ui.view.FupBarView;
import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView;

/**
 * Once the gauge of an option page is laid out, draws the fair use mark across it at the fair use
 * limit (fupMaxValue out of maxValue of the option's balance). Runs once.
 */
public final class FupBarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final OptionDetailPageView view;
    public final OptionDetailModel option;

    public FupBarPreDrawListener(OptionDetailPageView view, OptionDetailModel option) {
        this.view = view;
        this.option = option;
    }

    @Override
    public final boolean onPreDraw() {
        HorizontalProgressView progressView = view.binding.progressView;
        progressView.getViewTreeObserver().removeOnPreDrawListener(this);
        ConsumptionBalanceDetailModel balance = option.getBalance();
        FupBarView fupBar = view.binding.fupBar;
        if (balance != null && balance.getMaxValue() > 0) {
            float x = (float) (progressView.getWidth() * balance.getFupMaxValue() / balance.getMaxValue());
            fupBar.startX = x;
            fupBar.stopX = x;
            fupBar.startY = 0;
            fupBar.stopY = fupBar.getHeight();
            fupBar.setVisibility(0);
            fupBar.invalidate();
        }
        return true;
    }
}
