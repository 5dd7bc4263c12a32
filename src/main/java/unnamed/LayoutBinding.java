/*
 * Holds the views of one of two layouts, chosen by constructor: a constraint layout with a list
 * and a button (type 1), or a frame layout with tabs and a pager (type 0). Both shapes share the
 * same fields, and getRoot casts the root by the recorded type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class LayoutBinding
  implements RootProvider
{
  public final int layoutType;
  public final View pagerOrButton;
  public final ViewGroup root;
  public final ViewGroup tabsOrList;
  
  public LayoutBinding(ConstraintLayout root, RecyclerView list, AppCompatButton button)
  {
    this.layoutType = 1;
    this.root = root;
    this.tabsOrList = list;
    this.pagerOrButton = button;
  }
  
  public LayoutBinding(FrameLayout root, TabLayout tabs, ViewPager pager)
  {
    this.layoutType = 0;
    this.root = root;
    this.tabsOrList = tabs;
    this.pagerOrButton = pager;
  }
  
  @Override
  public final View getRoot()
  {
    // Any type other than 0 is treated as the constraint-layout shape.
    switch (layoutType)
    {
    case 0: 
      return (FrameLayout) root;
    default: 
      return (ConstraintLayout) root;
    }
  }
}
