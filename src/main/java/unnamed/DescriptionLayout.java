/*
 * Holds the ready-found views of one delivery-choice layout, all passed through the constructor,
 * so callers read them as fields instead of looking them up. The constructor takes thirteen views
 * for fourteen fields; loadingAnimation has no parameter of its own.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout fragment_recommitment_choice_delivery_address: the delivery choice with the address list.
 * loadingView (also named loadingAnimation) and loadingLayout show while addresses load; root and
 * rootLayout are the same layout root.
 */
public final class DescriptionLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton firstOption;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView loadingView;
    public final FrameLayout addressContainer;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout innerLayout;
    public final RadioGroup optionsGroup;
    public final TextView firstText;
    public final ConstraintLayout loadingLayout;
    public final TextView secondText;
    public final RadioButton secondOption;
    public final TextView thirdText;
    public final LottieAnimationView loadingAnimation;

    public DescriptionLayout(
            ConstraintLayout root, RadioButton firstOption, LottieAnimationView firstAnimation,
            LottieAnimationView loadingView, FrameLayout addressContainer, ConstraintLayout rootLayout,
            ConstraintLayout innerLayout, RadioGroup optionsGroup, TextView firstText,
            ConstraintLayout loadingLayout, TextView secondText, RadioButton secondOption, TextView thirdText) {
        // Each field is final and assigned once here with no null checks, so a null passed in
        // stays null for the binding's lifetime.
        this.root = root;
        this.firstOption = firstOption;
        this.firstAnimation = firstAnimation;
        this.loadingView = loadingView;
        this.addressContainer = addressContainer;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.optionsGroup = optionsGroup;
        this.firstText = firstText;
        this.loadingLayout = loadingLayout;
        this.secondText = secondText;
        this.secondOption = secondOption;
        this.thirdText = thirdText;
        // loadingAnimation is filled from the loadingView parameter, so both fields hold one
        // object; hiding or animating it through either name changes the same view.
        this.loadingAnimation = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns root, the view a host attaches or returns from onCreateView; rootLayout is never
        // read here.
        return this.root;
    }
}
