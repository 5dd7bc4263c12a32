package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import unnamed.ww0;

public abstract class EventBusPresenter<T extends BaseView> extends Presenter<T>{

    public EventBusPresenter(ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
    }

    /**
     * ww0 is called with this before the view is bound. unbind mirrors that order before
     * unbinding.
     */
    @Override
    public void bind(T view) {
        ww0.b().j(this);
        super.bind(view);

    }

    @Override
    public void unbind() {
        ww0.b().m(this);
        super.unbind();
    }
}
