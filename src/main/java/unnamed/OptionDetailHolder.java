/*
 * Concrete OptionDetailPageView built from a context; its bindOptionDetail override only forwards
 * to the parent, adding no behavior of its own.
 */
package unnamed;

import android.content.Context;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;

public final class OptionDetailHolder extends OptionDetailPageView
{
  public OptionDetailHolder(Context context)
  {
    super(context);
  }
  
  @Override
  public final void bindOptionDetail(OptionDetailModel option, boolean showBalance)
  {
    super.bindOptionDetail(option, showBalance);
  }
}
