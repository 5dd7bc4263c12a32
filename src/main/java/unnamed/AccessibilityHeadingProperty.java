/*
 * Exposes a view's accessibility-heading flag as a Boolean property kept under a view tag. Reads
 * and writes go through ReceiveContentHelper.IMPL, and a change is reported when the old and new
 * values are not equal.
 */
package unnamed;

import android.view.View;

import com.daasuu.ei.R;

public final class AccessibilityHeadingProperty
  extends ReceiveContentHelper.Property
{
  public AccessibilityHeadingProperty()
  {
    super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
  }
  
  @Override
  public final Object getValue(View view)
  {
    return ReceiveContentHelper.IMPL.getValue(view);
  }
  
  @Override
  public final void setValue(View view, Object value)
  {
    ReceiveContentHelper.IMPL.setValue(view, (Boolean) value);
  }
  
  @Override
  public final boolean isChanged(Object oldValue, Object newValue)
  {
    return !((ReceiveContentHelper.Property) null).equalValues((Boolean) oldValue, (Boolean) newValue);
  }
}
