/*
 * Static pass-throughs to ImageView's image tint list and tint mode. Each getter returns the
 * view's value and each setter forwards its argument directly, with no null or API-level checks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewTintUtils
{
  public ImageViewTintUtils() {}
  
  public static ColorStateList getImageTintList(ImageView view)
  {
    return view.getImageTintList();
  }
  
  public static PorterDuff.Mode getImageTintMode(ImageView view)
  {
    return view.getImageTintMode();
  }
  
  public static void setImageTintList(ImageView view, ColorStateList list)
  {
    view.setImageTintList(list);
  }
  
  public static void setImageTintMode(ImageView view, PorterDuff.Mode mode)
  {
    view.setImageTintMode(mode);
  }
}
