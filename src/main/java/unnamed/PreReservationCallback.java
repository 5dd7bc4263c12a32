package unnamed;

import java.util.List;

import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Serves as one of two callbacks into PreReservationPresenter, chosen by classId at construction.
 */
public final class PreReservationCallback implements AbstractService.AsyncServiceCallBack {
	public final PreReservationPresenter presenter;
	public final int classId;
	
	public PreReservationCallback(PreReservationPresenter presenter, int classId) {
		this.classId = classId;
		this.presenter = presenter;
	}

	@Override
	public final void asyncResult(Object result) { 
		// classId 0 passes the result, cast to List, to onDevicesFetched. Any other value casts it
		// to String and passes it to onCancelOrderFailed. A result of the wrong type fails with
		// ClassCastException.
		switch (classId) {
		case 0:
			PreReservationPresenter.onDevicesFetched(presenter, (List) result);
			break;
		default: 
			PreReservationPresenter.onCancelOrderFailed(presenter, (String) result);
			break;
		}
	}		
}
