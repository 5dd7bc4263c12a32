/*
 * Finds each view that AvailableActivableOptionFragment declares by id in the inflated layout and
 * assigns it to the matching public field, after the superclass binding has filled the inherited
 * fields. unbind nulls the same fields and then calls the superclass unbind, and a second call
 * throws.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.daasuu.ei.R;

public class AvailableActivableOptionFragment_ViewBinding extends BaseOptionDetailsFragment_ViewBinding {
    public AvailableActivableOptionFragment target;

    public AvailableActivableOptionFragment_ViewBinding(AvailableActivableOptionFragment target, View source) {
        // The superclass binding runs first, so base-class fields such as bottomButton are set
        // before this class's own.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and names the field in its error message.
        target.activationConstraintLayout = Utils.findRequiredViewAsType(source, R.id.activation_layout,
                "field 'activationConstraintLayout'", ConstraintLayout.class);
        target.activationSwitch = Utils.findRequiredViewAsType(source, R.id.activation_switch,
                "field 'activationSwitch'", Switch.class);
        // switchContainer is typed as a plain View, so findRequiredView checks only that the id
        // exists, not the class.
        target.switchContainer = Utils.findRequiredView(source, R.id.switch_container, "field 'switchContainer'");
        target.textSwitch = Utils.findRequiredViewAsType(source, R.id.text_switch, "field 'textSwitch'", TextView.class);
        target.proOrderCloseImageView = Utils.findRequiredViewAsType(source, R.id.pro_order_close_imageview,
                "field 'proOrderCloseImageView'", ImageView.class);
        target.proRequestButton = Utils.findRequiredViewAsType(source, R.id.pro_order_request_button,
                "field 'proRequestButton'", Button.class);
        target.proOrderButton = Utils.findRequiredViewAsType(source, R.id.pro_order_card_button, "field 'proOrderButton'",
                Button.class);
        target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment_text, "field 'paymentText'", TextView.class);
        target.terminateOptionButton = Utils.findRequiredViewAsType(source, R.id.terminate_option_button,
                "field 'terminateOptionButton'", Button.class);
        View view;
        // findOptionalViewAsType returns null rather than throwing when the layout has no view
        // with this id.
        view = Utils.findOptionalViewAsType(source, R.id.redemption_code_button, "field 'redemptionCodeButton'", Button.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the target field be cleared before the views are released; a repeat
        // unbind finds null and throws.
        AvailableActivableOptionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.activationConstraintLayout = null;
        target.activationSwitch = null;
        target.switchContainer = null;
        target.textSwitch = null;
        target.proOrderCloseImageView = null;
        target.proRequestButton = null;
        target.proOrderButton = null;
        target.paymentText = null;
        target.terminateOptionButton = null;

        // The inherited fields are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
