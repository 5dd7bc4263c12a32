/*
 * Holds the views of the activation comment sheet as final fields, each set once by the
 * constructor and never reassigned. Callers read the views straight from the fields, and getRoot
 * gives the CoordinatorLayout that contains all the others.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout activation_request: the bottom sheet asking for an option activation comment.
 * sheetContainer is the sheet layout that slides over alphaBackgroundView; inputField is the same
 * field as commentInput.
 */
public final class ActivationRequestBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final View alphaBackgroundView;
    public final LottieAnimationView loadingAnimation;
    public final Button sendButton;
    public final ConstraintLayout sheetContainer;
    public final EditText commentInput;
    public final ConstraintLayout mainLayout;
    public final TextView errorView;
    public final ImageView toolbarIcon;
    public final TextView skipButton;
    public final TextView descriptionText;
    /**
     * This field is not a constructor parameter. It is filled from commentInput, so code that
     * reads either field reaches the same EditText and sees the same typed text.
     */
    public final EditText inputField;

    /**
     * The eleven views must come in this order. Several share a type: sheetContainer and
     * mainLayout are both ConstraintLayouts, and errorView, skipButton and descriptionText are all
     * TextViews. Swapping two of them still compiles, and the fields then point at the wrong
     * views.
     */
    public ActivationRequestBinding(
            CoordinatorLayout root, View alphaBackgroundView, LottieAnimationView loadingAnimation,
            Button sendButton, ConstraintLayout sheetContainer, EditText commentInput,
            ConstraintLayout mainLayout, TextView errorView, ImageView toolbarIcon, TextView skipButton,
            TextView descriptionText) {
        this.root = root;
        this.alphaBackgroundView = alphaBackgroundView;
        this.loadingAnimation = loadingAnimation;
        this.sendButton = sendButton;
        this.sheetContainer = sheetContainer;
        this.commentInput = commentInput;
        this.mainLayout = mainLayout;
        this.errorView = errorView;
        this.toolbarIcon = toolbarIcon;
        this.skipButton = skipButton;
        this.descriptionText = descriptionText;
        this.inputField = commentInput;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
