package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.eventbus.LanguageChangeEvent;
import lu.belviria.telecom.mypost.mvp.view.LanguageModificationView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;

import org.greenrobot.eventbus.EventBus;

public class LanguageModificationPresenter extends Presenter<LanguageModificationView> {

    private PushDataService pushDataService;

    public LanguageModificationPresenter(PushDataService pushDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.pushDataService = pushDataService;
    }

    /**
     * The view stores and applies the language first, then the change event is sent. Push
     * registration then runs on every selection, even when the same language is picked again.
     */
    public void updateDeviceLanguage(String selectedLang) {
        if (getView() != null) getView().updateSystemLanguage(selectedLang);
        EventBus.getDefault().post(new LanguageChangeEvent(selectedLang));
        pushDataService.registerOrUpdate();
    }

}
