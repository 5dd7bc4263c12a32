/*
 * Extends the base binding: the superclass constructor binds the shared fields first, then the
 * seven answer-screen fields are bound, all as required views. unbind clears these fields and then
 * calls the superclass unbind, which clears the shared ones.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class PendingOptionAnswerFragment_ViewBinding extends BaseOptionDetailsFragment_ViewBinding {
  /**
   * Separate from the superclass target so that each level can detect its own repeated unbind.
   */
  public PendingOptionAnswerFragment target4;

  public PendingOptionAnswerFragment_ViewBinding(PendingOptionAnswerFragment target4, View source) {
    super(target4, source);

    this.target4 = target4;

    // Required lookups, so the answer layout must contain all seven ids with matching view types.
    target4.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target4.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target4.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target4.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target4.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target4.profileName = Utils.findRequiredViewAsType(source, R.id.profileName, "field 'profileName'", TextView.class);
    target4.requestStatus = Utils.findRequiredViewAsType(source, R.id.requestStatus, "field 'requestStatus'", TextView.class);
  }

  @Override
  public final void unbind() {
    PendingOptionAnswerFragment target4 = this.target4;
    // A second unbind throws here before the superclass is reached.
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.name = null;
    target4.image = null;
    target4.description = null;
    target4.comment = null;
    target4.profileImage = null;
    target4.profileName = null;
    target4.requestStatus = null;

    // Called last, after this level's fields are cleared, so the shared fields are released as
    // well.
    super.unbind();
  }
}
