package lu.belviria.telecom.mypost.ui.adapter.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hms.analytics.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Copies the holder's views out of the item view and clears them again on unbind.
 */
public class InvoicePreferencesViewHolder_ViewBinding implements Unbinder {
    public InvoicePreferencesViewHolder target;

    public InvoicePreferencesViewHolder_ViewBinding(InvoicePreferencesViewHolder invoicePreferencesViewHolder, View view) {
        this.target = invoicePreferencesViewHolder;
        // Every lookup here is optional. A missing ID leaves the field null instead of throwing,
        // but a view of the wrong type still throws. Holder code must therefore allow for null
        // fields.
        invoicePreferencesViewHolder.titleTextView = Utils.findOptionalViewAsType(view, 2131298059, "field 'titleTextView'", TextView.class);
        invoicePreferencesViewHolder.descriptionTextView = Utils.findOptionalViewAsType(view, 2131296811, "field 'descriptionTextView'", TextView.class);
        invoicePreferencesViewHolder.flagsRecyclerView = Utils.findOptionalViewAsType(view, 2131296957, "field 'flagsRecyclerView'", RecyclerView.class);
        invoicePreferencesViewHolder.titleBackground = Utils.findOptionalViewAsType(view, 2131298053, "field 'titleBackground'", ConstraintLayout.class);
        invoicePreferencesViewHolder.profileContainer = Utils.findOptionalViewAsType(view, 2131297695, "field 'profileContainer'", ConstraintLayout.class);
        invoicePreferencesViewHolder.profileCard = Utils.findOptionalViewAsType(view, 2131297694, "field 'profileCard'", ConstraintLayout.class);
        invoicePreferencesViewHolder.allLinesTextView = Utils.findOptionalViewAsType(view, 2131296447, "field 'allLinesTextView'", TextView.class);
        invoicePreferencesViewHolder.profileSwitch = Utils.findOptionalViewAsType(view, 2131297700, "field 'profileSwitch'", SwitchCompat.class);
        // A plain findViewById with no type check, because the field is typed only as View.
        invoicePreferencesViewHolder.separator = view.findViewById(2131297849);
        invoicePreferencesViewHolder.profileImageView = Utils.findOptionalViewAsType(view, 2131297697, "field 'profileImageView'", CircleImageView.class);
        invoicePreferencesViewHolder.profileTypeImageView = Utils.findOptionalViewAsType(view, 2131297702, "field 'profileTypeImageView'", CircleImageView.class);
        invoicePreferencesViewHolder.nameTextView = Utils.findOptionalViewAsType(view, R.id.name_textview, "field 'nameTextView'", TextView.class);
        invoicePreferencesViewHolder.accountTypeTextView = Utils.findOptionalViewAsType(view, 2131296342, "field 'accountTypeTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The first call nulls the target and every field. Any later call finds target already
        // null and throws.
        InvoicePreferencesViewHolder invoicePreferencesViewHolder = this.target;
        if (invoicePreferencesViewHolder != null) {
            // target is cleared before the fields, so a repeated unbind reaches the exception.
            this.target = null;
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
        throw new IllegalStateException("Bindings already cleared.");
    }
}
