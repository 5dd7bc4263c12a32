/*
 * Presenter for the option detail screen: it decides what an activate click leads to and runs
 * option activation or deactivation through OptionDataService for the session's selected account.
 * Clicks go through handleActivateClick, which picks the pro order flow, the activation bottom
 * sheet or activateOrRequest. activateOrRequest shows a confirmation to non-USER roles and sends
 * USER roles to option activation. Activation and deactivation show a loader first, and their
 * callbacks hide it and update the view only while a view is attached.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.mvp.view.OptionDetailView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.OptionDataService;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public class OptionDetailPresenter
extends Presenter<OptionDetailView> {
    private OptionDataService dataService;

    public OptionDetailPresenter(OptionDataService dataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.dataService = dataService;
    }

    /**
     * Does nothing once the view has been detached.
     */
    private void handleActivateOptionError(String error) {
        // The loader is hidden before the error is mapped and shown in the view's error view.
        if (this.getView() != null) {
            this.getView().hideLoading();
            this.errorMessageForType(error, this.getView().getErrorView());
        }
    }

    private void handleDeactivateOptionSuccess(OptionDetailModel optionDetailModel, Void unused) {
        if (this.getView() != null) {
            this.getView().hideLoading();
            this.getView().showOptionStatusChanged(false);
            // The first argument is true here and false in activateOption's success callback, and
            // the last is false for deactivation.
            this.getView().handleSuccess(true, optionDetailModel.getCode(), false);
        }
    }

    private void handleDeactivateOptionError(String error) {
        if (this.getView() != null) {
            this.getView().hideLoading();
            this.errorMessageForType(error, this.getView().getErrorView());
        }
    }

    private void requestOptionActivation() {
        if (this.getView() != null) {
            this.getView().navigateToOptionActivation();
        }
    }

    public void activateOption(OptionDetailModel optionDetailModel) {
        if (optionDetailModel != null) {
            // Both flags are sent to the service, and on success they decide the last argument of
            // handleSuccess.
            boolean isUpgradable = OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(optionDetailModel.getActivationStatus());
            boolean isDowngradable = OptionActivationStatusManager.ActivationStatus.DOWNGRADABLE.equalsStatus(optionDetailModel.getActivationStatus());
            this.getView().showLoading(1.0f);
            this.dataService.activateOptionFor(optionDetailModel, isUpgradable, isDowngradable, SessionService.getInstance().getSelectedAccount(), "", serializableVoid -> {
                if (this.getView() != null) {
                    this.getView().hideLoading();
                    this.getView().showOptionStatusChanged(true);
                    // Passes true when the option was upgradable or downgradable, and false for a
                    // plain activation.
                    this.getView().handleSuccess(false, optionDetailModel.getCode(), isUpgradable || isDowngradable);
                }
            }, error -> this.handleActivateOptionError((String)error));
        }
    }

    public void activateOrRequest() {
        // Any role other than USER gets a confirmation first; a USER is sent to the activation
        // screen instead.
        if (SessionService.getInstance().getSubscriberAccount().getRole() != AccountModel.Roles.USER) {
            this.getView().confirmActivateOption();
        } else {
            this.requestOptionActivation();
        }
    }

    public void deactivateOption(OptionDetailModel optionDetailModel) {
        this.getView().showLoading(1.0f);
        this.dataService.desactivateOptionFor(optionDetailModel, SessionService.getInstance().getSelectedAccount(), serializableVoid -> this.handleDeactivateOptionSuccess(optionDetailModel, (Void)serializableVoid), error -> this.handleDeactivateOptionError((String)error));
    }

    public void handleActivateClick(OptionDetailModel optionDetailModel) {
        // The pro path applies only to pro customers, with an option whose price type isn't FREE
        // and whose getOnInvoiceOnly is false; e.g. a FREE option always goes to
        // activateOrRequest.
        if (SharedPreferenceManager.getInstance().isPro() && !optionDetailModel.getPriceType().equals("FREE") && !optionDetailModel.getOnInvoiceOnly()) {
            // A USER without an admin goes to the pro order flow; anyone else gets the activation
            // bottom sheet.
            if (SessionService.getInstance().getSubscriberAccount().getRole() == AccountModel.Roles.USER && !SharedPreferenceManager.getInstance().getUserHasAdmin()) {
                this.getView().startProOrderFlow(optionDetailModel);
            } else {
                this.getView().showActivationBtmSheet();
            }
        } else {
            this.activateOrRequest();
        }
    }

    // Static entry point of the shared callback dispatcher (CallbackDispatcher).
    public static void relayDeactivateOptionError(OptionDetailPresenter presenter, String error) {
        // Same handling as deactivateOption's own error callback: hide the loader, then show the
        // mapped error.
        presenter.handleDeactivateOptionError(error);
    }
}
