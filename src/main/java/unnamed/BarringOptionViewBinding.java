/*
 * Holds the views of one option row as final fields, plus checkView, which has no parameter of its
 * own. getRoot answers with the constraint layout root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout barring_option_view: one selectable barring option.
 * checkView is the same radio button as radioButton.
 */
public final class BarringOptionViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton radioButton;
    public final View separator;
    public final TextView label;
    public final AppCompatRadioButton checkView;

    /**
     * Takes four views for five fields: the second argument fills both radioButton and checkView.
     */
    public BarringOptionViewBinding(
            ConstraintLayout root, AppCompatRadioButton radioButton, View separator, TextView label) {
        this.root = root;
        this.radioButton = radioButton;
        this.separator = separator;
        this.label = label;
        this.checkView = radioButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
