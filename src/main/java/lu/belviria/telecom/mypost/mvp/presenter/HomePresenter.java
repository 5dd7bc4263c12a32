/*
 * Drives the home screen: it syncs contacts for the selected account, resolves the master account
 * from the MSISDN stored in preferences, fetches the current recommitment request and turns its
 * status into a popup or the intro screen, and passes draft cancellations and seen-request marks
 * to data services. Account and session state is read from the SessionService and
 * SharedPreferenceManager singletons, and only the master account is cached here. As an event-bus
 * presenter it reacts to invoice and language changes, removing those sticky events once handled.
 * It also reacts to logout, which clears the session and returns to the connection view. Every
 * view call is guarded by a null check because results arrive in callbacks when no view may be
 * attached.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.model.eventbus.InvoiceChangeEvent;
import lu.belviria.telecom.mypost.model.eventbus.LanguageChangeEvent;
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent;
import lu.belviria.telecom.mypost.mvp.view.HomeView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.AccountDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomePresenter extends EventBusPresenter<HomeView> {

    private final AccountDataService accountDataService;
    private final OptionDataService optionDataService;
    /**
     * Filled lazily by getMasterAccount and never cleared in this class, so once a match is
     * cached, later changes to the stored master MSISDN or to the account list are not picked up.
     */
    private AccountModel masterAccount;
    private RecommitmentDataService recommitmentDataService;

    public HomePresenter(AccountDataService accountDataService, OptionDataService optionDataService, RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.accountDataService = accountDataService;
        this.optionDataService = optionDataService;
        this.recommitmentDataService = recommitmentDataService;
    }

    /**
     * Syncs only when a selected account with a non-null id exists, otherwise it returns silently.
     * The result callback clears the first-launch flag only on a true sync result.
     */
    public void syncContacts() {
        if (SessionService.getInstance().getSelectedAccount() != null && SessionService.getInstance().getSelectedAccount().getAccountId() != null)
            accountDataService.syncWithContacts(SessionService.getInstance().getSelectedAccount().getAccountId(), (sync) -> markFirstLaunchSynced(sync));
    }

    public void refreshLanguage(Context c) {
        LanguageUtil.setNewLocaleRuntime(c, SharedPreferenceManager.getInstance().getCurrentLanguage());
    }

    public AccountModel getMasterAccount() {
        // While nothing is cached, each call rescans every session account. A failed search leaves
        // the field null, so the next call searches again.
        if (masterAccount == null) {

            String masterMsisdn = SharedPreferenceManager.getInstance().getMasterUserMsisdn();
            List<AccountModel> matchingAccounts = new ArrayList<>();
            for (AccountModel account : SessionService.getInstance().getAllAccounts()) {
                if (matchesMsisdn(masterMsisdn, account)) {
                    matchingAccounts.add(account);
                }
            }
            // All matches are gathered but only the first is kept. For example, accounts A(X),
            // B(Y) and C(X) with master X give A.
            if (!matchingAccounts.isEmpty()) {
                masterAccount = matchingAccounts.get(0);
            }
        }
        return masterAccount;
    }

    /**
     * Compares the account MSISDN with the stored one, ignoring case. A null account never
     * matches.
     */
    private static boolean matchesMsisdn(String msisdn, AccountModel it) {
        if (it != null)
            return it.getMsisdn().equalsIgnoreCase(msisdn);
        return false;
    }

    public void markRequestAsSeen(String requestId) {
        optionDataService.addRequestsSeen(requestId);
    }

    /**
     * Sticky, so an invoice change posted before this presenter registered is still delivered when
     * it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onInvoiceAuthEvent(InvoiceChangeEvent event) {
        // The sticky event has been handled; remove it so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * True only for exactly one account. A null or empty list gives false.
     */
    public boolean isOnlyOneUser() {
        return SessionService.getInstance().getAllAccounts() != null && !SessionService.getInstance().getAllAccounts().isEmpty() && SessionService.getInstance().getAllAccounts().size() == 1;
    }

    /**
     * The loader is shown before the request and hidden by either callback. The lookup uses the
     * MSISDN the user chose in preferences, not SessionService's selected account.
     */
    public void getCurrentRecommitment() {
        if (getView() != null)
            getView().showLoadingInProgress();
        recommitmentDataService.currentRecommitmentRequest(SharedPreferenceManager.getInstance().getUserSelectedMsisdn(),
                request -> this.showRecommitmentState(request),
                error -> this.showRecommitmentIntroOnError(error)
        );
    }

    private void showRecommitmentState(RecommitmentRequestModel recommitmentDraft) {

        if (getView() != null) {
            getView().hideLoadingInProgress();

            // A null request only hides the loader and shows nothing else.
            if (recommitmentDraft != null) {
                // NEW opens the draft popup for that request id. PENDING_DELIVERY and
                // PENDING_CREATION share the pending popup. CREATION_ERROR or any other status
                // shows the recommitment intro.
                switch (recommitmentDraft.getStatus()) {
                    case NEW:
                        getView().showDraftOrderPopUp(recommitmentDraft.getId());
                        break;
                    case CREATION_ERROR:
                        getView().showRecommitmentIntro();
                        break;
                    case PENDING_DELIVERY:
                    case PENDING_CREATION:
                        getView().showDraftPendingDeliveryPopup();
                        break;
                    default:
                        if (getView() != null) {
                            getView().hideLoadingInProgress();
                            getView().showRecommitmentIntro();
                        }
                        break;
                }
            }
        }
    }

    /**
     * The error text is ignored, and any failure falls back to the intro screen.
     */
    private void showRecommitmentIntroOnError(String s) {

        if (getView() != null) {
            getView().hideLoadingInProgress();
            getView().showRecommitmentIntro();
        }
    }

    /**
     * The int id is sent as its decimal string, e.g. 42 becomes "42". Both callbacks do nothing,
     * so the view gets no feedback on success or failure.
     */
    public void cancelDraft(int msisdnId) {
        recommitmentDataService.cancelDraft(String.valueOf(msisdnId),
                code -> handleCancelDraftResult(code),
                error -> handleCancelDraftError(error));
    }

    private static void handleCancelDraftResult(Integer challengeStatus) {
        // Nothing to do once the draft is cancelled.
    }

    private static void handleCancelDraftError(String errorMessage) {
        // Cancellation errors are ignored.
    }

    /**
     * Read from preferences on every call; nothing is cached here.
     */
    public boolean isUser4pAdmin() {
        return SharedPreferenceManager.getInstance().getCanSeeAdvantages4p();
    }

    /**
     * Refreshes the view's texts and then drops the sticky event, so an event posted before
     * registration is handled once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LanguageChangeEvent event) {
        if (getView() != null)
            getView().refreshLocalizations();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * A null Boolean counts as not synced. The flag is cleared only when sync is true and a
     * selected account still exists when the callback runs.
     */
    private static void markFirstLaunchSynced(Boolean syncService) {
        if (syncService != null && syncService && SessionService.getInstance().getSelectedAccount() != null) {
            SharedPreferenceManager.getInstance().setFirstLaunchSync(false);
        }
    }

    /**
     * Not sticky, so only logouts posted while registered are seen. The session is cleared even
     * when no view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        SessionService.getInstance().logout();
        if (getView() != null)
            getView().showConnectionView();
    }

    /**
     * Shows a snackbar with the recommitment-created message, two colour resources and a loop
     * icon, but only when a view is attached.
     */
    public void showRequestCreatedBanner() {
        if (getView() != null)
            getView().showSnackBar(R.string.recommitment_request_created_message, R.color.colorSnackBarBackground, R.color.twentySecondAccentPink, R.drawable.ic_loop_white_24dp);
    }
}
