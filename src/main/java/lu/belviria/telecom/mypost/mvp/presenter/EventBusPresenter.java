/*
 * Base presenter that keeps subclasses registered on the default EventBus while a view is bound.
 * Registration happens before the base bind, and unregistration happens before the base unbind.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusPresenter<T extends BaseView> extends Presenter<T>{

    public EventBusPresenter(ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
    }

    @Override
    public void bind(T view) {
        EventBus.getDefault().register(this);
        super.bind(view);

    }

    @Override
    public void unbind() {
        EventBus.getDefault().unregister(this);
        super.unbind();
    }
}
