/*
 * Binds the voicemail call button into VoicemailFragment by id and clears it again in unbind.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class VoicemailFragment_ViewBinding implements Unbinder {

  public VoicemailFragment fragment;

  public VoicemailFragment_ViewBinding(VoicemailFragment fragment, View source) {
    this.fragment = fragment;

    fragment.callVoicemailButton =
        Utils.findRequiredViewAsType(
            source, R.id.call_voicemail_button, "field 'callVoicemailButton'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    VoicemailFragment fragment = this.fragment;
    // A repeated unbind throws IllegalStateException, because fragment is set to null on the first
    // one.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.callVoicemailButton = null;
  }
}
