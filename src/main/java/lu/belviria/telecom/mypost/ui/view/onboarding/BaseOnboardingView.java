package lu.belviria.telecom.mypost.ui.view.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

public abstract class BaseOnboardingView extends FrameLayout {

    /**
     * Holds a reference to the view binding
     */
    public Unbinder unbinder;

    /**
     * Flag to know if {@link #startAnimations()} has already been posted to ui thread
     */
    public boolean postPending = false;

    /**
     * Override for inflating layout of given bound class
     */
    public abstract void inflateLayout();

    /**
     * Override for starting animations in subviews
     */
    public abstract void startAnimations();

    /**
     * Constructor. Inflates the layout and sets up the accessibility fields
     *
     * @param context The activity context
     */
    public BaseOnboardingView(Context context) {
        super(context);

        // These run inside the base constructor, before any subclass constructor body, so fields
        // assigned there are still unset. inflateLayout must also set unbinder.
        inflateLayout();
        setupAccessibility();
    }

    public abstract String getScreenName();

    /**
     * To setup accessibility fields of the view
     */
    public abstract void setupAccessibility();

    @Override
    public void onDetachedFromWindow() {
        // Subclasses stop their animations before calling this, because unbind sets the bound
        // fields to null. The shown bindings throw IllegalStateException if unbound a second time.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    /**
     * Posts {@link #startAnimations()} to the ui thread, only the first time it is called
     */
    public final void scheduleAnimations() {
        // postPending is never cleared, so each instance posts startAnimations at most once.
        if (!postPending) {
            postPending = true;
            post(this::startAnimations);
        }
    }

    /**
     * Call to stop animations. This removes the animation listener, cancels the animation and clears it
     *
     * @param view The view to stop animations for
     */
    public static void stopAnimation(View view) {
        if (view.getAnimation() != null) {
            // The listener is removed first so that cancelling does not deliver its end callback.
            view.getAnimation().setAnimationListener(null);
            view.getAnimation().cancel();
        }

        view.clearAnimation();
    }
}
