/*
 * Finds each view that ActivateRequestedOptionFragment declares by id in the inflated layout and
 * assigns it to the matching public field, after the superclass binding has filled the inherited
 * fields. unbind reverses this by nulling the same fields and then calling the superclass unbind.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public class ActivateRequestedOptionFragment_ViewBinding extends BaseOptionDetailsFragment_ViewBinding {
    public ActivateRequestedOptionFragment target;

    public ActivateRequestedOptionFragment_ViewBinding(ActivateRequestedOptionFragment target, View source) {
        // The superclass binding runs first, so fields declared in the base fragment are set
        // before this class's own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and uses
        // the quoted field name in its error message.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
        target.profileName = Utils.findRequiredViewAsType(source, R.id.profileName, "field 'profileName'", TextView.class);
        target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottom_button, "field 'bottomButton'", Button.class);
        target.denyButton = Utils.findRequiredViewAsType(source, R.id.deny_button, "field 'denyButton'", Button.class);
        target.activationSwitch = Utils.findRequiredViewAsType(source, R.id.activation_switch, "field 'activationSwitch'", CustomSwitch.class);
        target.textSwitch = Utils.findRequiredViewAsType(source, R.id.text_switch, "field 'textSwitch'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the target field be cleared before the views are released; a second
        // unbind then finds null and throws.
        ActivateRequestedOptionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.name = null;
        target.price = null;
        target.image = null;
        target.description = null;
        target.comment = null;
        target.profileImage = null;
        target.profileName = null;
        target.bottomButton = null;
        target.denyButton = null;
        target.activationSwitch = null;
        target.textSwitch = null;

        // The inherited fields are released last, the reverse of the order used in the
        // constructor.
        super.unbind();
    }
}
