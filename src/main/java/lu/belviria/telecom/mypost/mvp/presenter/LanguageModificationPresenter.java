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
     * The change event is sent first. Push registration then runs on every selection, even when
     * the same language is picked again.
     */
    public void onLanguageSelected(String selectedLang) {
        EventBus.getDefault().post(new LanguageChangeEvent(selectedLang));
        pushDataService.registerOrUpdate();
    }

}
