/*
 * Adapts one async service result to a PreReservationPresenter callback chosen by the mode fixed
 * at construction.
 */
package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;

public final class PresenterResultCallback
    implements lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack
{

    public PresenterResultCallback(PreReservationPresenter prereservationpresenter, int i)
    {
        mode = i;
        presenter = prereservationpresenter;
    }

    @Override
    public final void asyncResult(Object obj)
    {
        // Mode 0 treats the result as Void for onOrderCreated; any other mode casts it to String
        // for onUpdateOrderFailed, so a non-String result there throws ClassCastException.
        switch (mode)
        {
        case 0:
            PreReservationPresenter.onOrderCreated(presenter, (Void)obj);
            return;

        default:
            PreReservationPresenter.onUpdateOrderFailed(presenter, (String)obj);
            return;
        }
    }

    public final PreReservationPresenter presenter;
    public final int mode;
}
