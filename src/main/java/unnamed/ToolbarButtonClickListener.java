/*
 * When the user taps the button, it runs the model's onClick, if there is one.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.internal.ToolbarRightButtonModel;

/**
 * A button of the toolbar's right side runs its model's action.
 */
public final class ToolbarButtonClickListener implements View.OnClickListener {
    public final ToolbarRightButtonModel model;
    public final int kind;

    public ToolbarButtonClickListener(ToolbarRightButtonModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // With a null onClick, a tap does nothing.
        if (model.getOnClick() != null) {
            model.getOnClick().invoke();
        }
    }
}
