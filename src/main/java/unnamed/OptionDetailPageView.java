/*
 * Shows one option's detail page. inflateContent builds the layout and an OptionDetailViewBinding,
 * and bindOption fills that binding from an OptionDetailModel. bindOption works through three
 * independent sections: a balance gauge with two animated values and an optional FUP bar, a
 * BLACKNUT button with a free-until date, and an upgrade offer looked up in
 * OptionActivationStatusManager. It then hands the model to BaseOptionView. Both methods share the
 * binding field, so inflateContent must run before bindOption. The visibility values 0 and 8 are
 * View.VISIBLE and View.GONE.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.ui.view.FupBarView;
import lu.belviria.telecom.mypost.ui.view.HorizontalProgressView;
import lu.belviria.telecom.mypost.ui.view.option.BaseOptionView;
import lu.belviria.telecom.mypost.util.DateFormatUtil;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public class OptionDetailPageView extends BaseOptionView {
    /**
     * Stays null until inflateContent succeeds. bindOption reads it without a check.
     */
    public OptionDetailViewBinding binding;

    /**
     * The only constructor sets this to true, so the balance section depends only on the model
     * having a balance.
     */
    public final boolean showBalance;
    /**
     * Passed to setVisibility, where 0 means View.VISIBLE.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Passes null attributes to BaseOptionView, so no XML attributes reach the view.
     */
    public OptionDetailPageView(Context context) {
        super(context, null);
        showBalance = true;
    }

    /**
     * Each section is only made visible here. None is hidden again when its condition fails,
     * except freeUntilText, so the layout defaults decide what shows for an option without that
     * section.
     */
    @Override
    public void bindOption(OptionDetailModel optionDetailModel, boolean bool) {
        if (optionDetailModel.getBalance() != null && this.showBalance) {
            this.binding.balanceLayout.setVisibility(DEFAULT_STATE);
            // Both progress values are reset first because the animations below always start from
            // 0.
            this.binding.progressView.setProgress(0.0f);
            this.binding.progressView.setSecondaryProgress(0.0f);
            this.binding.currentValueText.setText(optionDetailModel.getBalance().getCurrentValueToDisplay());
            // The max label comes from a format string resource, with the display form of the max
            // value as its argument.
            String string = getResources().getString(2131952585, optionDetailModel.getBalance().getMaxValueToDisplay());
            this.binding.maxValueText.setText(string);
            // The max is set before the animations start. With a max of 10 and a current value of
            // 4, the main animation runs from 0 to 4 against 10.
            this.binding.progressView.setMax((float)optionDetailModel.getBalance().getMaxValue());
            HorizontalProgressView horizontalProgressView = this.binding.progressView;
            float currentValue = (float)optionDetailModel.getBalance().getCurrentValue();
            ProgressUpdateListener progressListener = new ProgressUpdateListener(horizontalProgressView, 1);
            ViewUtil.animateProgress(0.0f, currentValue, progressListener);
            HorizontalProgressView horizontalProgressView2 = this.binding.progressView;
            // A second animation drives the FUP value on the same progress view through its own
            // listener.
            float currentValue2 = (float)optionDetailModel.getBalance().getFupCurrentValue();
            FupProgressListener fupProgressListener = new FupProgressListener(horizontalProgressView2);
            ViewUtil.animateProgress(0.0f, currentValue2, fupProgressListener);
            // This is an exact double comparison. A FUP max of exactly 0.0 registers no pre-draw
            // listener, and any other value, even a tiny one, registers it.
            if (optionDetailModel.getBalance().getFupMaxValue() != 0.0) {
                this.binding.progressView.getViewTreeObserver().addOnPreDrawListener(new FupBarPreDrawListener(this, optionDetailModel));
            }
            this.binding.progressView.setVisibility(DEFAULT_STATE);
        }
        // contains is case-sensitive, and both conditions must hold. A null catalog name would
        // throw here.
        if (optionDetailModel.getCatalogName().contains("BLACKNUT") && OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(optionDetailModel.getActivationStatus())) {
            this.binding.blacknutButton.setVisibility(DEFAULT_STATE);
            this.binding.blacknutButton.setOnClickListener(new AddonChangeListener(optionDetailModel, 18));
            // isFreeUntil returns the date value itself. When it is null the text is set to GONE,
            // so a reused view does not keep an old date.
            if (optionDetailModel.isFreeUntil() != null) {
                MyPostApplication application = MyPostApplication.sharedInstance;
                // The free-until text comes from a format string resource, with the date formatted
                // by DateFormatUtil as its argument.
                this.binding.freeUntilText.setText(getContext().getString(2131952594, DateFormatUtil.getInstance().stringForBlacknutFrenchEnglishDate(optionDetailModel.isFreeUntil())));
                this.binding.freeUntilText.setVisibility(DEFAULT_STATE);
            } else {
                this.binding.freeUntilText.setVisibility(8);
            }
        }
        // The upgrade target is looked up by the option's group and order. If it comes back null,
        // the upgrade layout is left untouched.
        if (OptionActivationStatusManager.getInstance().isUpgradable(optionDetailModel.getOptionGroup())) {
            OptionDetailModel optionDetailModel2 = OptionActivationStatusManager.getInstance().getOptionToUpgrade(optionDetailModel.getOptionGroup(), optionDetailModel.getOrder());
            if (optionDetailModel2 != null) {
                this.binding.upgradeLayout.setVisibility(DEFAULT_STATE);
                this.binding.upgradeTitleText.setText(optionDetailModel2.getTitle());
                this.binding.upgradePriceText.setText(optionDetailModel2.getPriceLabel());
                // The click listener holds the upgrade target, not the option being shown.
                this.binding.upgradeLayout.setOnClickListener(new OffersCancelListener(optionDetailModel2, 19));
            }
        }
        // The base class binds last, after this view's own sections are set.
        super.bindOption(optionDetailModel, bool);
    }

    // Inflates the layout and binds its views; throws if a required child view is missing.
    @Override
    public final void inflateContent() {
        // The layout is inflated with attachToRoot false and then added explicitly, so this view
        // becomes its parent.
        View view = LayoutInflater.from(this.getContext()).inflate(2131559322, this, false);
        this.addView(view);
        int id = 2131362255;
        // This first lookup throws at once. Every later lookup reports its failure through id2 and
        // the single throw at the end.
        ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        int id2 = 2131362261;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
        // Each lookup runs only after the previous one succeeded, so the first missing view stops
        // the chain. Its id is copied into id2 in the matching else branch.
        if (textView != null) {
            int id3 = 2131362266;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id3);
            if (constraintLayout != null) {
                int id4 = 2131362270;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id4);
                if (textView2 != null) {
                    int id5 = 2131362276;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id5);
                    if (constraintLayout2 != null) {
                        int id6 = 2131362353;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id6);
                        if (textView3 != null) {
                            int id7 = 2131362573;
                            FupBarView fupBarView = (FupBarView) ViewBindings.findChildViewById(view, id7);
                            if (fupBarView != null) {
                                int id8 = 2131362601;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id8);
                                if (constraintLayout3 != null) {
                                    // Here id2 itself holds the id being looked up, so a failed
                                    // lookup needs no else branch: id2 already names the missing
                                    // view.
                                    id2 = R.id.image;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id2);
                                    if (imageView != null) {
                                        int id9 = 2131362690;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id9);
                                        if (imageView2 != null) {
                                            id2 = 2131362723;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id2);
                                            if (textView4 != null) {
                                                // The inflated root is the binding's root view, so
                                                // the layout root must be a ConstraintLayout or this
                                                // cast throws.
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                int id10 = 2131363026;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id10);
                                                if (textView5 != null) {
                                                    // id10 is reassigned only after the previous lookup
                                                    // succeeded, so both else branches below report the
                                                    // id that was actually missing.
                                                    id10 = 2131363142;
                                                    HorizontalProgressView horizontalProgressView = (HorizontalProgressView) ViewBindings.findChildViewById(view, id10);
                                                    if (horizontalProgressView != null) {
                                                        int id11 = 2131363250;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id11);
                                                        if (textView6 != null) {
                                                            int id12 = 2131363317;
                                                            Button button = (Button) ViewBindings.findChildViewById(view, id12);
                                                            if (button != null) {
                                                                id2 = R.id.scrollView;
                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id2);
                                                                if (scrollView != null) {
                                                                    id2 = 2131363430;
                                                                    View view2 = ViewBindings.findChildViewById(view, id2);
                                                                    if (view2 != null) {
                                                                        int id13 = 2131363574;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id13);
                                                                        if (textView7 != null) {
                                                                            int id14 = 2131363691;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id14);
                                                                            if (textView8 != null) {
                                                                                int id15 = 2131363695;
                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id15);
                                                                                if (constraintLayout5 != null) {
                                                                                    int id16 = 2131363696;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id16);
                                                                                    if (textView9 != null) {
                                                                                        int id17 = 2131363697;
                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id17);
                                                                                        if (textView10 != null) {
                                                                                            // Every lookup above must succeed before the binding
                                                                                            // is built. Only these eleven views are kept in it.
                                                                                            this.binding = new OptionDetailViewBinding(constraintLayout4, textView, constraintLayout, textView2, fupBarView, horizontalProgressView, button, textView8, constraintLayout5, textView9, textView10);
                                                                                            // Gives the consumed text, the gauge and the FUP bar
                                                                                            // fixed content descriptions taken from
                                                                                            // AutomatedTestConstant.
                                                                                            textView2.setContentDescription(AutomatedTestConstant.OptionDetail.CONSUMED_TEXT.value());
                                                                                            this.binding.progressView.setContentDescription(AutomatedTestConstant.OptionDetail.GAUGE.value());
                                                                                            this.binding.fupBar.setContentDescription(AutomatedTestConstant.OptionDetail.FUP_BAR.value());
                                                                                            // Returning here is the only way to skip the throw
                                                                                            // below.
                                                                                            return;
                                                                                        }
                                                                                        id2 = id17;
                                                                                    } else {
                                                                                        id2 = id16;
                                                                                    }
                                                                                } else {
                                                                                    id2 = id15;
                                                                                }
                                                                            } else {
                                                                                id2 = id14;
                                                                            }
                                                                        } else {
                                                                            id2 = id13;
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                id2 = id12;
                                                            }
                                                        } else {
                                                            id2 = id11;
                                                        }
                                                    } else {
                                                        id2 = id10;
                                                    }
                                                } else {
                                                    id2 = id10;
                                                }
                                            }
                                        } else {
                                            id2 = id9;
                                        }
                                    }
                                } else {
                                    id2 = id8;
                                }
                            } else {
                                id2 = id7;
                            }
                        } else {
                            id2 = id6;
                        }
                    } else {
                        id2 = id5;
                    }
                } else {
                    id2 = id4;
                }
            } else {
                id2 = id3;
            }
        }
        // Every failed lookup after the first ends here. The message uses the resource name of
        // whichever id id2 holds.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }
}
