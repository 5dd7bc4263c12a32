/*
 * A layout that inflates its own child layout, checks that four required child views exist, and
 * shows a minimum and a maximum integer as text. The constructor builds the binding, and
 * setMinRange and setMaxRange write through it, so they rely on the constructor having finished
 * without throwing.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.RangeTextViewBinding;
import androidx.viewbinding.ViewBindings;

public class RangeTextView extends ConstraintLayout {
  public RangeTextViewBinding binding;

  public RangeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout is inflated with attachToRoot false and then added explicitly, so the inflated
    // root becomes this view's only child.
    View inflate = LayoutInflater.from(getContext()).inflate(2131559994, this, false);
    addView(inflate);
    // i always holds the ID of the view being looked up, so when a lookup returns null the
    // exception below names exactly that view.
    int i = 2131362303;
    // This view and the last one are only checked for presence, not kept in the binding
    if ((TextView) ViewBindings.findChildViewById(inflate, 2131362303) != null) {
      i = 2131362957;
      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362957);
      if (textView != null) {
        i = 2131362973;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362973);
        if (textView2 != null) {
          ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
          if ((TextView) ViewBindings.findChildViewById(inflate, 2131363426) != null) {
            this.binding = new RangeTextViewBinding(constraintLayout, textView, textView2);
            return;
          }
          // This is reached only when the fourth view is missing, and setting i here makes the
          // error name it.
          i = 2131363426;
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The value is shown as plain decimal text, for example 250 becomes "250", and a negative value
   * keeps its minus sign.
   */
  public void setMaxRange(int maxValue) {
    this.binding.maxRangeText.setText(Integer.toString(maxValue));
  }

  public void setMinRange(int minValue) {
    this.binding.minRangeText.setText(Integer.toString(minValue));
  }
}
