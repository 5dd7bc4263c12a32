/*
 * Holds the seven views of one consumption card as final fields set once by the constructor, with
 * no checks, so each field is exactly what the caller passed. getRoot hands out root, which is the
 * view that ViewBinding and RootProvider callers receive; rootLayout is kept as its own field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.ui.view.consumption.CustomConsumptionGauge;

/**
 * Views of layout consumption_item: the consumption gauge, its row of balance icons and the details button.
 * root and rootLayout are the same layout root.
 */
public final class ConsumptionItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final CustomConsumptionGauge gauge;
    public final LinearLayout ringsContainer;
    public final AppCompatButton button;
    public final FrameLayout buttonContainer;
    public final LottieAnimationView animationView;

    /**
     * The arguments follow the field order. root and rootLayout are both ConstraintLayout, so
     * passing them in swapped order still compiles and only changes which view getRoot returns.
     */
    public ConsumptionItemBinding(
            ConstraintLayout root, ConstraintLayout rootLayout, CustomConsumptionGauge gauge,
            LinearLayout ringsContainer, AppCompatButton button, FrameLayout buttonContainer,
            LottieAnimationView animationView) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.gauge = gauge;
        this.ringsContainer = ringsContainer;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.animationView = animationView;
    }

    /**
     * Returns root, never rootLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
