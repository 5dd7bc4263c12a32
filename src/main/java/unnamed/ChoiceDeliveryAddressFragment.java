/*
 * Fragment whose only real work is inflating its layout and checking that four required child
 * views exist; the other lifecycle overrides only forward to the superclass. None of the found
 * views is kept, so the check only makes a broken layout fail early with a descriptive
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

public class ChoiceDeliveryAddressFragment extends SimpleBaseFragment {

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R
                        .layout
                        .fragment_choice_delivery_address,
                container, false);
        // missingId always holds the id about to be checked, so a failed lookup leaves it naming
        // that view for the throw below; if the first lookup succeeds and the second fails,
        // missingId still holds the second id.
        int missingId = 2131362061;
        if ((Button) ViewBindings.findChildViewById(view, 2131362061) != null) {
            missingId = 2131362619;
            if ((Guideline) ViewBindings.findChildViewById(view, 2131362619) != null) {
                missingId = 2131363315;
                if ((RecyclerView) ViewBindings.findChildViewById(view, 2131363315) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // missingId is set to this last id only after the lookup fails, because on
                    // success the method returns before that assignment.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131363627) != null) {
                        return root;
                    }
                    missingId = 2131363627;
                }
            }
        }
        // Reports the first required view that is missing from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
