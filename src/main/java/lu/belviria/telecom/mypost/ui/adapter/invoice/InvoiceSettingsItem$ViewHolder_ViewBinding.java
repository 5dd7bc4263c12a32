/*
 * Wires a ViewHolder's view fields to the views of one inflated row and later undoes that wiring.
 * The constructor looks up each field in the row, and because the row layouts differ by item type,
 * most lookups may yield null. A text watcher is added only when the e-mail field exists. The
 * field and its watcher are kept so that unbind can detach the watcher after clearing the holder's
 * fields, and unbind may run only once.
 */
package lu.belviria.telecom.mypost.ui.adapter.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public class InvoiceSettingsItem$ViewHolder_ViewBinding implements Unbinder {
   /**
    * This is the holder being wired; unbind sets it to null, which is how a second unbind call is
    * detected.
    */
   public InvoiceSettingsItem.ViewHolder target;
   
   /**
    * This is the e-mail field the watcher was attached to, or null when the row has no such field;
    * unbind detaches the watcher only when it is set.
    */
   public View view2131362420;
   public InvoiceSettingsItem$ViewHolder_ViewBinding$EmailTextWatcher view2131362420TextWatcher;
   
   public InvoiceSettingsItem$ViewHolder_ViewBinding(InvoiceSettingsItem.ViewHolder target, View source) {
       this.target = target;
       
       // Optional lookups return null instead of failing when the row layout lacks the id, so a
       // title row simply leaves its switch and e-mail fields null.
       target.titleTextView = Utils.findOptionalViewAsType(source, R.id.textViewTitle, "field 'titleTextView'", TextView.class);
       target.infoTextView = Utils.findOptionalViewAsType(source, R.id.textViewBeforeSwitch, "field 'infoTextView'", TextView.class);
       target.mButton = Utils.findOptionalViewAsType(source, R.id.tabAddDDContainer, "field 'mButton'", Button.class);
       target.titleSwitchTextView = Utils.findOptionalViewAsType(source, R.id.textViewTitleSwitch, "field 'titleSwitchTextView'", TextView.class);
       // This lookup is done directly rather than through the optional helper, and a missing view
       // likewise leaves the field null.
       target.shippingView = source.findViewById(R.id.shippingLayout);
       target.detailSwitchTextView = Utils.findOptionalViewAsType(source, R.id.textViewDetailSwitch, "field 'detailSwitchTextView'", TextView.class);
       target.mSwitch = Utils.findOptionalViewAsType(source, R.id.switchInvoicingSettings, "field 'mSwitch'", CustomSwitch.class);
       // The raw view is fetched first so the same reference can carry the watcher; a missing
       // field leaves emailEditText null.
       View view = source.findViewById(R.id.editTextDDEmail);
       target.emailEditText = Utils.castView(view, R.id.editTextDDEmail, "field 'emailEditText'", EditText.class);
       // Only a present e-mail field gets a watcher, so rows without an e-mail box register
       // nothing here.
       if (view != null) {
           view2131362420 = view;
           view2131362420TextWatcher = new InvoiceSettingsItem$ViewHolder_ViewBinding$EmailTextWatcher(target);
           ((TextView) view).addTextChangedListener(view2131362420TextWatcher);
       }
       target.cardContainer = Utils.findOptionalViewAsType(source, R.id.cardContainer, "field 'cardContainer'", ConstraintLayout.class);
       target.errorTextView = Utils.findOptionalViewAsType(source, R.id.textViewError, "field 'errorTextView'", TextView.class);
       target.activeTag = Utils.findOptionalViewAsType(source, R.id.onTextView, "field 'activeTag'", TextView.class);
       target.editIcon = Utils.findOptionalViewAsType(source, R.id.editIcon, "field 'editIcon'", ImageView.class);
       target.editContainer = Utils.findOptionalViewAsType(source, R.id.editContainer, "field 'editContainer'", ConstraintLayout.class);
       target.shippingTextView = Utils.findOptionalViewAsType(source, R.id.textViewHint, "field 'shippingTextView'", TextView.class);
   }
   
   @Override
   public final void unbind() {
       InvoiceSettingsItem.ViewHolder target = this.target;
       // Because target is cleared right after this check, a repeated unbind fails here instead of
       // running twice.
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

       target.titleTextView = null;
       target.infoTextView = null;
       target.mButton = null;
       target.titleSwitchTextView = null;
       target.shippingView = null;
       target.detailSwitchTextView = null;
       target.mSwitch = null;
       target.emailEditText = null;
       target.cardContainer = null;
       target.errorTextView = null;
       target.activeTag = null;
       target.editIcon = null;
       target.editContainer = null;
       target.shippingTextView = null;
       
       // Detaching the watcher stops the field from calling into the released holder; this is
       // skipped when no field was found at construction.
       if (view2131362420 != null) {
           ((TextView) view2131362420).removeTextChangedListener(view2131362420TextWatcher);
           view2131362420TextWatcher = null;
           view2131362420 = null;
       }
       
   }
}
