/*
 * Holds the views of the delivery address form, each assigned once in the constructor from its
 * fifteen parameters. The three alias fields have no parameters of their own: they copy the
 * references passed for the house number field and the validate button. A listener, text or
 * visibility set through one name is therefore seen through its aliases too. getRoot returns root.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout recommitment_add_address: the delivery address form.
 * root and contentLayout are the same layout root; numberInput and dropdownInput are the same field
 * as locationInput (the house number), and submitButton is validateButton.
 */
public final class RecommitmentAddAddressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button validateButton;
    public final LottieAnimationView loader;
    public final TextView textView;
    public final AutoCompleteTextView cityInput;
    public final ConstraintLayout contentLayout;
    public final AutoCompleteTextView countryInput;
    public final TextView errorText;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final AutoCompleteTextView locationInput;
    public final EditText remarksInput;
    public final AutoCompleteTextView streetInput;
    public final AutoCompleteTextView titleInput;
    public final AutoCompleteTextView zipCodeInput;
    /**
     * No parameter of its own: it is the locationInput reference.
     */
    public final AutoCompleteTextView numberInput;
    public final AutoCompleteTextView dropdownInput;
    /**
     * The same Button object as validateButton; setting a click listener through either name
     * replaces the one set through the other.
     */
    public final Button submitButton;

    /**
     * Fifteen views are passed; numberInput, dropdownInput and submitButton are filled from two of
     * them.
     */
    public RecommitmentAddAddressBinding(
            ConstraintLayout root, Button validateButton, LottieAnimationView loader, TextView textView,
            AutoCompleteTextView cityInput, ConstraintLayout contentLayout, AutoCompleteTextView countryInput,
            TextView errorText, EditText firstNameInput, EditText lastNameInput,
            AutoCompleteTextView locationInput, EditText remarksInput, AutoCompleteTextView streetInput,
            AutoCompleteTextView titleInput, AutoCompleteTextView zipCodeInput) {
        this.root = root;
        this.validateButton = validateButton;
        this.loader = loader;
        this.textView = textView;
        this.cityInput = cityInput;
        this.contentLayout = contentLayout;
        this.countryInput = countryInput;
        this.errorText = errorText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.locationInput = locationInput;
        this.remarksInput = remarksInput;
        this.streetInput = streetInput;
        this.titleInput = titleInput;
        this.zipCodeInput = zipCodeInput;
        // These read the parameters rather than the fields, so they do not depend on the order of
        // the assignments above.
        this.numberInput = locationInput;
        // A third name for the house number field; text typed there reads the same through all
        // three.
        this.dropdownInput = locationInput;
        // submitButton takes the validateButton parameter, so it is never a separate view.
        this.submitButton = validateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
