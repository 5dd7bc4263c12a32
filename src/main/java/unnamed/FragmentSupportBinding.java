/*
 * Inflates or binds the support layout, which holds a header, three answer texts and a result icon
 * with its text. inflate builds the view tree, optionally adds it to the parent, then calls bind.
 * bind looks each view up by ID and throws, naming the first absent ID, unless all six exist. Only
 * then does it build the binding for the screen that swaps the answers for the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of layout fragment_support: a question with three answers, replaced by a result once one is
 * chosen.
 */
public final class FragmentSupportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstOption;
    public final TextView headerText;
    public final ImageView resultIcon;
    public final TextView resultText;
    public final TextView secondOption;
    public final TextView thirdOption;

    private FragmentSupportBinding(
            ConstraintLayout root, TextView firstOption, TextView headerText, ImageView resultIcon,
            TextView resultText, TextView secondOption, TextView thirdOption) {
        this.root = root;
        this.firstOption = firstOption;
        this.headerText = headerText;
        this.resultIcon = resultIcon;
        this.resultText = resultText;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is created unattached and added only when attachToParent is true, so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout fragment_support in rootView; the first one missing is
     * named in the exception.
     */
    public static FragmentSupportBinding bind(View rootView) {
        // Holds the ID being searched at each step; a failed lookup breaks out with it still set,
        // and the code after the block turns it into the error message.
        int id;
        missingId: {
            // Lookups run in ID-name order (first_option, header_text, result_icon, result_text,
            // second_option, third_option). When both header_text and third_option are absent, the
            // message names header_text, because that lookup fails first.
            id = R.id.first_option;
            TextView firstOption = ViewBindings.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.result_icon;
            ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
            if (resultIcon == null) {
                break missingId;
            }
            id = R.id.result_text;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }
            id = R.id.second_option;
            TextView secondOption = ViewBindings.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }
            id = R.id.third_option;
            TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
            if (thirdOption == null) {
                break missingId;
            }
            // Casting the root requires it to be a ConstraintLayout; any other root throws
            // ClassCastException after all lookups have succeeded.
            return new FragmentSupportBinding((ConstraintLayout) rootView, firstOption, headerText,
                    resultIcon, resultText, secondOption, thirdOption);
        }
        // The resource name gives the full package:type/name form, so an absent result icon
        // produces a message ending in id/result_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
