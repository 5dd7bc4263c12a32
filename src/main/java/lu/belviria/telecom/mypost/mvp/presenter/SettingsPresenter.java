package lu.belviria.telecom.mypost.mvp.presenter;

import java.util.List;

import lu.belviria.telecom.mypost.model.eventbus.LanguageChangeEvent;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.view.SettingsView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.PushDataService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen presenter. It also receives LanguageChangeEvent through the event bus.
 */
public class SettingsPresenter extends EventBusPresenter<SettingsView> {
    private PushDataService pushDataService;
    private AccountDataService accountDataService;

    public SettingsPresenter(PushDataService pushDataService,AccountDataService accountDataService,ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.pushDataService = pushDataService;
        this.accountDataService=accountDataService;
    }

    /**
     * Check if the subscriber is super admin of the selected account and can see the invoice settings
     * @return true if can, false if not
     */
    public boolean checkIfUserCanSeeInvoiceSettings(){
        // This lookup is synchronous and runs on the caller's thread. A selected account is
        // expected to exist.
        List<AccountModel> list=accountDataService.findAllAccountSync(SessionService.getInstance().getSelectedAccount().getAccountId());
        if (list!=null){
            String msisdnToFind= SessionService.getInstance().getSubscriberAccount().getMsisdn();
            for (AccountModel accountViewModel:list){
                // Returns true only if the subscriber's MSISDN, compared ignoring case, belongs to
                // an account of the selected account id with role SUPER_ADMIN. A null list gives
                // false.
                if (accountViewModel.getMsisdn().equalsIgnoreCase(msisdnToFind)&&accountViewModel.getRole()== AccountModel.Roles.SUPER_ADMIN)return true;
            }
        }
        return false;
    }

    /**
     * Called when the user choose a language, we emit an event which is assigned to all Presenters or View that need to change the local and refresh the Ui accordingly
     *
     * @param language the language chosen
     */
    public void onLanguageSelected(String language) {
        // The event is posted before the push registration is renewed.
        EventBus.getDefault().post(new LanguageChangeEvent(language));
        pushDataService.registerOrUpdate();
    }

    /**
     * Called to display actual option notification settings if any
     */
    public void requestOptionNotificationsSettings(){
        boolean status = SharedPreferenceManager.getInstance().isOptionRequestNotificationEnabled();
        if(view!=null) {
            view.updatedOptionNotificationValue(status);
        }
    }

    /**
     * Called to update the option preference status
     * @param enable true for enabled, false otherwise
     */
    public void updateOptionNotificationsSettings(boolean enable){
        // The preference is stored before the server is notified through registerOrUpdate.
        SharedPreferenceManager.getInstance().setOptionRequestNotificationEnabled(enable);
        //NOTIFY server about option related notifications
        pushDataService.registerOrUpdate();
    }

    /**
     * Delivered on the main thread because it calls into the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LanguageChangeEvent event) {
        view.onLanguageChanged();
    }
}
