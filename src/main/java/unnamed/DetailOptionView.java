/*
 * Option view for detail models that inflates its own layout and checks that its required children
 * are present. bind() only delegates to the base class. inflateLayout() inflates the layout, adds
 * it to this view, and then checks the required ids in a fixed order. The first id it cannot find
 * is reported by resource name in a NullPointerException, so a broken layout fails when the view
 * is created rather than when a child is first used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.ui.view.option.BaseOptionView;

public final class DetailOptionView extends BaseOptionView {
    public DetailOptionView(Context context) {
        super(context);
    }

    @Override
    public final void bind(OptionDetailModel viewModel, boolean isOptionSelected) {
        super.bind(viewModel, isOptionSelected);
    }

    @Override
    public final void inflateLayout() {
        // Passing false leaves attaching to addView below, so the returned view is the inflated
        // root rather than this view.
        View view = LayoutInflater.from(getContext()).inflate(2131559323, this, false);
        this.addView(view);
        // Every required child view must be present, otherwise the missing id is reported.
        int missingId = 2131362276;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362276) != null) {
            missingId = 2131362353;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362353) != null) {
                missingId = 2131362601;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362601) != null) {
                    missingId = R.id.image;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.image) != null) {
                        missingId = 2131362723;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362723) != null) {
                            missingId = 2131363026;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363026) != null) {
                                missingId = 2131363250;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131363250) != null) {
                                    // The root is cast to ScrollView, so a layout with any other
                                    // root type throws ClassCastException before the last lookup.
                                    ScrollView rootView = (ScrollView) view;
                                    missingId = 2131363430;
                                    if (ViewBindings.findChildViewById(view, 2131363430) != null) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the id of the failed lookup, because each branch sets it before
        // searching.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
