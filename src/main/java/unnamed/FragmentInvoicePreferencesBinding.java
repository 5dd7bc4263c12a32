/*
 * Holds the views of the invoice preferences layout, covering its loading animation, message and
 * error texts, list and save button, so callers switch between these states through fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout fragment_invoice_preferences.
 * rootView and container are the same layout root.
 */
public final class FragmentInvoicePreferencesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView loadingAnimation;
    public final TextView messageText;
    public final TextView errorText;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final Button saveButton;

    /**
     * Each argument is stored as given, with no lookup or null check; because rootView and
     * container name one layout root, callers pass that same view twice.
     */
    public FragmentInvoicePreferencesBinding(
            ConstraintLayout rootView, LottieAnimationView loadingAnimation, TextView messageText,
            TextView errorText, ConstraintLayout container, RecyclerView recyclerView, Button saveButton) {
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
        this.messageText = messageText;
        this.errorText = errorText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }

    /**
     * Returns rootView rather than container, so hosts receive the layout root as the binding's
     * view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
