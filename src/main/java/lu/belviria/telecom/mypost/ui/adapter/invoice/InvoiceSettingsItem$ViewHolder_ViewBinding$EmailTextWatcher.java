/*
 * Forwards every text change of the e-mail field to the holder's onEmailChanged with the field's
 * full current text, while the before and after callbacks do nothing. The binding class creates
 * this watcher and detaches it in unbind.
 */
package lu.belviria.telecom.mypost.ui.adapter.invoice;

import android.text.Editable;
import android.text.TextWatcher;

public final class InvoiceSettingsItem$ViewHolder_ViewBinding$EmailTextWatcher implements TextWatcher {
   public final InvoiceSettingsItem.ViewHolder holder;
   
   public InvoiceSettingsItem$ViewHolder_ViewBinding$EmailTextWatcher(InvoiceSettingsItem.ViewHolder holder) {
      this.holder = holder;
   }
   
   @Override
   public final void afterTextChanged(Editable s) {
   }
   
   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }
   
   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
       this.holder.onEmailChanged(s);
   }
}
