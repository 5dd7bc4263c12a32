/*
 * One selectable barring option: a radio button, a plain view and a text inflated into this
 * layout, plus a string tag that is stored and returned as given. The constructor checks the three
 * required children in order and throws naming the first one missing, and setChecked then drives
 * the radio button through the binding.
 */
package lu.belviria.telecom.mypost.ui.view.barrings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import unnamed.BarringOptionViewBinding;
import androidx.viewbinding.ViewBindings;

public class BarringOptionView extends ConstraintLayout {
  public BarringOptionViewBinding binding;

  public String optionTag;

  public BarringOptionView(Context context) {
    super(context);
    View inflate = LayoutInflater.from(getContext()).inflate(2131559308, this, false);
    addView(inflate);
    int i = 2131362919;
    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, 2131362919);
    if (appCompatRadioButton != null) {
      i = 2131362923;
      // This child is bound as a plain View, so any view type passes the check.
      View findViewById = ViewBindings.findChildViewById(inflate, 2131362923);
      if (findViewById != null) {
        i = 2131362925;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362925);
        if (textView != null) {
          ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
          this.binding = new BarringOptionViewBinding(constraintLayout, appCompatRadioButton, findViewById, textView);
          // This runs only once all three children have been found and the binding is assigned.
          ButterKnife.bind(this);
          return;
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public String getOptionTag() {
    return this.optionTag;
  }

  public void setChecked(boolean value) {
    // Since this goes through the radio button's own setChecked, any checked-change listener on it
    // fires when the state actually changes.
    this.binding.radioButton.setChecked(value);
  }

  public void setOptionTag(String value) {
    this.optionTag = value;
  }
}
