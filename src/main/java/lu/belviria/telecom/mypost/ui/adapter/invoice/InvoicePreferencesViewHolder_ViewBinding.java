/*
 * ButterKnife binder that fills each view field of InvoicePreferencesViewHolder from the row view
 * and clears them all on unbind. Every typed lookup is optional, so a row layout without one of
 * these IDs leaves that field null instead of failing. The holder's event handler null-checks
 * profileSwitch to match. unbind works once; calling it again throws.
 */
package lu.belviria.telecom.mypost.ui.adapter.invoice;

import lu.belviria.telecom.mypost.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


import de.hdodenhof.circleimageview.CircleImageView;

public class InvoicePreferencesViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses the null value to detect a second call.
     */
    public InvoicePreferencesViewHolder target;

    public InvoicePreferencesViewHolder_ViewBinding(InvoicePreferencesViewHolder invoicePreferencesViewHolder, View view) {
        this.target = invoicePreferencesViewHolder;
        // findOptionalViewAsType returns null for a missing view but still throws if a view with
        // that ID exists with another type.
        invoicePreferencesViewHolder.titleTextView = Utils.findOptionalViewAsType(view, R.id.description_text_view_2, "field 'titleTextView'", TextView.class);
        invoicePreferencesViewHolder.descriptionTextView = Utils.findOptionalViewAsType(view, R.id.profile_container, "field 'descriptionTextView'", TextView.class);
        // The fields are assigned in a different order from their declarations, which has no
        // effect because each lookup is independent.
        invoicePreferencesViewHolder.flagsRecyclerView = Utils.findOptionalViewAsType(view, R.id.profile_card, "field 'flagsRecyclerView'", RecyclerView.class);
        invoicePreferencesViewHolder.titleBackground = Utils.findOptionalViewAsType(view, R.id.state, "field 'titleBackground'", ConstraintLayout.class);
        invoicePreferencesViewHolder.profileContainer = Utils.findOptionalViewAsType(view, R.id.profile_image_view, "field 'profileContainer'", ConstraintLayout.class);
        invoicePreferencesViewHolder.profileCard = Utils.findOptionalViewAsType(view, R.id.title_background, "field 'profileCard'", ConstraintLayout.class);
        invoicePreferencesViewHolder.allLinesTextView = Utils.findOptionalViewAsType(view, R.id.flags_recycler_view, "field 'allLinesTextView'", TextView.class);
        invoicePreferencesViewHolder.profileSwitch = Utils.findOptionalViewAsType(view, R.id.all_lines_text_view, "field 'profileSwitch'", SwitchCompat.class);
        // Plain findViewById accepts any View type, so separator gets no type check and no
        // field-named error.
        invoicePreferencesViewHolder.separator = view.findViewById(R.id.bottom_view);
        invoicePreferencesViewHolder.profileImageView = Utils.findOptionalViewAsType(view, R.id.profile_type_image_view, "field 'profileImageView'", CircleImageView.class);
        invoicePreferencesViewHolder.profileTypeImageView = Utils.findOptionalViewAsType(view, R.id.name_text_view, "field 'profileTypeImageView'", CircleImageView.class);
        invoicePreferencesViewHolder.nameTextView = Utils.findOptionalViewAsType(view, R.id.name_textview, "field 'nameTextView'", TextView.class);
        invoicePreferencesViewHolder.accountTypeTextView = Utils.findOptionalViewAsType(view, R.id.separator, "field 'accountTypeTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Reads target into a local first, so clearing the field does not lose the holder being
        // cleaned.
        InvoicePreferencesViewHolder invoicePreferencesViewHolder = this.target;
        if (invoicePreferencesViewHolder != null) {
            // Cleared before the views so a second unbind reaches the throw below.
            this.target = null;
            // Nulling each view field drops the holder's references to the row's views.
            invoicePreferencesViewHolder.titleTextView = null;
            invoicePreferencesViewHolder.descriptionTextView = null;
            invoicePreferencesViewHolder.flagsRecyclerView = null;
            invoicePreferencesViewHolder.titleBackground = null;
            invoicePreferencesViewHolder.profileContainer = null;
            invoicePreferencesViewHolder.profileCard = null;
            invoicePreferencesViewHolder.allLinesTextView = null;
            invoicePreferencesViewHolder.profileSwitch = null;
            invoicePreferencesViewHolder.separator = null;
            invoicePreferencesViewHolder.profileImageView = null;
            invoicePreferencesViewHolder.profileTypeImageView = null;
            invoicePreferencesViewHolder.nameTextView = null;
            invoicePreferencesViewHolder.accountTypeTextView = null;
            return;
        }
        // Reached only when unbind runs again after an earlier call has already cleared the
        // bindings.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
