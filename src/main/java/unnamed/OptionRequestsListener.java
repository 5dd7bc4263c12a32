/*
 * Single-method callback that receives an option requests activity.
 */
package unnamed;

import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;

public abstract interface OptionRequestsListener
{
  public abstract void onRequests(OptionRequestsActivity activity);
}
