/*
 * Holds the views of the connection layout in final fields, each filled once by the constructor.
 * getRoot hands back the outer frame as the binding's root view.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout connection: the sign-in screen with its language buttons.
 */
public final class ConnectionBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final LottieAnimationView loadingView;
    public final FrameLayout loadingLayout;
    public final Button connectionButton;
    public final Button helpButton;
    /**
     * One image button per language: Dutch, English and French.
     */
    public final ImageButton dutchButton;
    public final ImageButton englishButton;
    public final ImageButton frenchButton;
    /**
     * A MotionLayout, so this part of the screen can animate between layout states.
     */
    public final MotionLayout motionLayout;
    public final TextView languageSelectionText;
    public final TextView urlText;
    public final TextView versionText;

    /**
     * Each view is stored exactly as given and none is checked for null, so the caller must pass
     * views already found in the inflated layout.
     */
    public ConnectionBinding(
            FrameLayout rootLayout, LottieAnimationView loadingView, FrameLayout loadingLayout,
            Button connectionButton, Button helpButton, ImageButton dutchButton, ImageButton englishButton,
            ImageButton frenchButton, MotionLayout motionLayout, TextView languageSelectionText,
            TextView urlText, TextView versionText) {
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.loadingLayout = loadingLayout;
        this.connectionButton = connectionButton;
        this.helpButton = helpButton;
        this.dutchButton = dutchButton;
        this.englishButton = englishButton;
        this.frenchButton = frenchButton;
        this.motionLayout = motionLayout;
        this.languageSelectionText = languageSelectionText;
        this.urlText = urlText;
        this.versionText = versionText;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
