/*
 * View binding holding a ConstraintLayout root and its CustomSwitch; getRoot returns the layout,
 * and both references are fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public final class SwitchRowBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    public final CustomSwitch switchView;

    public SwitchRowBinding(ConstraintLayout constraintLayout, CustomSwitch customSwitch)
    {
        this.rootView= constraintLayout;
        this.switchView= customSwitch;
    }

    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
