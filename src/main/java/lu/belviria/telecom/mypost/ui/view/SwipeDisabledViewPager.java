/*
 * A ViewPager that ignores touch: both overrides return false, so a swipe never changes the page,
 * and pages change only through calls such as setCurrentItem.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeDisabledViewPager extends ViewPager {
  public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
