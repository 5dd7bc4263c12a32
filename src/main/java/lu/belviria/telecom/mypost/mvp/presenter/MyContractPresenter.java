/*
 * Feeds the contract screen with the latest invoice, package details, invoice PDFs and the
 * recommitment state and eligibility, sending each result to a MyContractView. Each public method
 * shows the in-progress state, starts one asynchronous data-service call and passes method
 * references for success and failure. Those handlers hide the loading state and update the view,
 * but only while a view is attached. Eligibility takes two steps: the current recommitment request
 * is read first, and the eligibility service is asked only when that request is not a NEW draft.
 * Errors reach the view through errorMessageForType from the base presenter.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.RecommitmentEligibilityViewModel;
import lu.belviria.telecom.mypost.mvp.view.MyContractView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.InvoiceDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentEligibilityDataService;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.InvoiceServiceCallbacks;

public class MyContractPresenter extends Presenter<MyContractView> {
    

    private ConsumptionDataService consumptionDataService;
    private InvoiceDataService invoiceDataService;
    private RecommitmentEligibilityDataService recommitmentEligibilityDataService;
    private RecommitmentDataService recommitmentDataService;


    
    public MyContractPresenter(ConsumptionDataService consumptionDataService, InvoiceDataService invoiceDataService, RecommitmentEligibilityDataService recommitmentEligibilityDataService, RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.consumptionDataService = consumptionDataService;
        this.invoiceDataService = invoiceDataService;
        this.recommitmentEligibilityDataService = recommitmentEligibilityDataService;
        this.recommitmentDataService = recommitmentDataService;
    }

    public void getCurrentRecommitment() {
        if (view != null) {
            view.showLoadingInProgress();
        }
        // Uses the number the user picked in SharedPreferenceManager. The invoice, package and
        // eligibility calls instead read the number of SessionService's selected account.
        recommitmentDataService.currentRecommitmentRequest(SharedPreferenceManager.getInstance().getUserSelectedMsisdn(),
                this::showRecommitmentState, this::handleRecommitmentError);
    }

    public void getRecommitmentEligibility() {
        // With the remote flag off, or for a user without admin rights, the method returns without
        // showing any loading state or touching the view.
        if (!RemoteConfigValues.shared.hasEpicRecommitmentProd()) {
            return;
        }

        if (SharedPreferenceManager.getInstance().getUserHasAdmin()) {
            if (view != null) {
                view.showLoadingInProgress();
            }

            // A failed lookup does not stop the flow: requestEligibilityAfterError still asks the
            // eligibility service.
            recommitmentDataService.currentRecommitmentRequest(SharedPreferenceManager.getInstance().getUserSelectedMsisdn(),
                    this::handleEligibilityRequest, this::requestEligibilityAfterError);
        }
    }

    public void loadLastInvoice() {
        if (view != null) {
            view.showLoadingInProgress();
        }
        // Both success handlers reduce the list to its element at index 0, so the view gets one
        // invoice or null.
        InvoiceServiceCallbacks.getInvoices(invoiceDataService, SessionService.getInstance().getSelectedAccount().getMsisdn(),
                this::setupLastInvoices, this::setupLastInvoiceList, this::handleLastInvoiceError);
    }

    public void loadPackageInfo(final boolean useCacheIfAvailable) {
        if (view != null) {
            view.showLoadingInProgress();
        }

        // The flag is passed on as fromCache. With true, the contract info is set, but this path
        // does not hide the in-progress state.
        consumptionDataService.getConsumptionCached(SessionService.getInstance().getSelectedAccount().getMsisdn(),
                consumption -> setContractInfo(useCacheIfAvailable, consumption), this::handlePackageInfoId);
    }

    public void showPdf(final String invoiceId, final boolean forceRefresh) {
        File invoice = InvoiceServiceCallbacks.getPDF(invoiceId);
        if (view == null) return;
        // An existing local file opens at once. Otherwise the file is downloaded, with
        // forceRefresh passed through.
        if (invoice != null && invoice.exists()) {
            view.displayPdf(invoice);
        } else {
            view.showLoadingInProgress();
            InvoiceServiceCallbacks.downloadPdf(invoiceDataService, invoiceId, forceRefresh, downloadedInvoice -> displayDownloadedPdf(invoice, downloadedInvoice),
                    this::handlePdfError);
        }
    }

    private void showRecommitmentState(RecommitmentRequestModel currentRequest) {
        if (view != null) {
            view.hideLoadingInProgress();
            // A null request, or one with a null status, only clears the loading state, so the
            // view shows neither the intro nor a pop-up.
            if(currentRequest!=null) {
                if(currentRequest.getStatus()!=null) {
                    // The model already holds a StatusType; an unknown status was read as
                    // COMPLETED, which falls to the intro below.
                    switch (currentRequest.getStatus()) {
                        case NEW:
                            // Only NEW passes the request id on; the other branches need no id.
                            view.showDraftOrderPopUp(currentRequest.getId());
                            break;
                        case CREATION_ERROR:
                            view.showRecommitmentIntro();
                            break;
                        case PENDING_CREATION:
                        case PENDING_DELIVERY:
                            view.showDraftPendingDeliveryPopup();
                            break;
                        default:
                            if (view != null) {
                                view.hideLoadingInProgress();
                                view.showRecommitmentIntro();
                            }
                            break;
                    }
                }
            }
        }
    }

    private void handleRecommitmentError(String error) {
        // A failed lookup is handled like having no request: the intro is shown.
        if (view != null) {
            view.hideLoadingInProgress();
            view.showRecommitmentIntro();
        }
    }

    private void handleEligibilityRequest(RecommitmentRequestModel currentRequest) {
        // For example, a PENDING_DELIVERY request or a null request goes to the eligibility
        // service. A NEW request is reported eligible, with its own id and an empty reason, and no
        // further call is made.
        if (currentRequest == null || currentRequest.getStatus() != RecommitmentRequestModel.StatusType.NEW) {
            recommitmentEligibilityDataService.getEligibility(
                    SessionService.getInstance().getSelectedAccount().getMsisdn(),
                    null,
                    this::retrieveEligibilityResult,
                    this::fallbackEligibilityOnError);
        } else if (view != null) {
            view.hideLoadingInProgress();
            view.retrieveEligibility(new RecommitmentEligibilityViewModel(currentRequest.getId(), true, ""));
        }
    }

    private void retrieveEligibilityResult(RecommitmentEligibilityModel eligibilityModel) {
        // A null model sends nothing to the view and leaves the in-progress state showing.
        if (view != null && eligibilityModel != null) {
            view.hideLoadingInProgress();
            // The service answers no id, so the view model keeps 0, as a not eligible one does.
            view.retrieveEligibility(new RecommitmentEligibilityViewModel(0, eligibilityModel.getEligible(), eligibilityModel.getReason().name()));
        }
    }

    private void fallbackEligibilityOnError(String error) {
        // An eligibility error becomes a not-eligible result built by the no-argument constructor,
        // so the view still gets an answer.
        if (view != null) {
            view.hideLoadingInProgress();
            RecommitmentEligibilityViewModel notEligible = new RecommitmentEligibilityViewModel();
            notEligible.setEligible(false);
            view.retrieveEligibility(notEligible);
        }
    }

    private void fallbackEligibility(String error) {
        // Error handler for the eligibility call made after a failed request lookup. It gives the
        // same not-eligible result as fallbackEligibilityOnError.
        if (view != null) {
            view.hideLoadingInProgress();
            RecommitmentEligibilityViewModel notEligible = new RecommitmentEligibilityViewModel();
            notEligible.setEligible(false);
            view.retrieveEligibility(notEligible);
        }
    }

    private void setupLastInvoices(List<InvoiceViewModel> invoices) {
        if (view != null) {
            // A null list and an empty list both end as setupLastInvoice(null).
            if (invoices != null && !invoices.isEmpty()) {
                InvoiceViewModel invoiceViewModel = invoices.get(0);
                view.setupLastInvoice(invoiceViewModel);
            } else {
                view.setupLastInvoice(null);
            }
            view.hideLoadingInProgress();
        }
    }

    private void setupLastInvoiceList(List<InvoiceViewModel> invoices) {
        if (view != null) {
            // Expects a non-null list; otherwise it matches setupLastInvoices.
            if (!invoices.isEmpty()) {
                InvoiceViewModel invoiceViewModel = invoices.get(0);
                view.setupLastInvoice(invoiceViewModel);
            } else {
                view.setupLastInvoice(null);
            }

            view.hideLoadingInProgress();
        }
    }

    private void handleLastInvoiceError(String error) {
        if (view != null) {
            view.hideLoadingInProgress();
            errorMessageForType(error, view.getErrorView());
        }
    }

    private void setContractInfo(boolean fromCache, ConsumptionViewModel consumption) {
        if (view != null) {
            view.setContractInfo(consumption);
        }
        // Loading ends here only when the data did not come from the cache. For example,
        // loadPackageInfo(false) hides it here, and loadPackageInfo(true) does not.
        if (!fromCache) {
            if (view != null) {
                view.hideLoadingInProgress();
            }
        }
    }
    /**
     * Receives the error result of getConsumptionCached, hides the loading state and shows the
     * error.
     */
    private void handlePackageInfoId(Integer packageInfoId) {
        if (view != null) {
            view.hideLoadingInProgress();
            // String.valueOf turns the code into text: 500 becomes "500", and a null code becomes
            // "null".
            errorMessageForType(String.valueOf(packageInfoId), view.getErrorView());
        }
    }



    private void displayDownloadedPdf(File pdfFile, File downloadedPdf) {
        // Without a downloaded file, the in-progress state stays up and no PDF is shown.
        if (view != null && downloadedPdf != null) {
            view.hideLoadingInProgress();
            view.displayPdf(downloadedPdf);
        }
    }

    private void handlePdfError(String error) {
        if (view != null) {
            view.hideLoadingInProgress();
            errorMessageForType(error, view.getErrorView());
        }
    }

    public void cancelDraft(int recommitmentOrderId){
        // The order id is sent as text, so 42 becomes "42". Both handlers are empty, so the view
        // is not updated on either outcome.
        recommitmentDataService.cancelDraft(String.valueOf(recommitmentOrderId),MyContractPresenter::handleCancelDraftSuccess,
                MyContractPresenter::handleCancelDraftError);
    }

    private static void handleCancelDraftSuccess(Integer warn){
    }

    private static void handleCancelDraftError(String warn){
    }

    private void requestEligibilityAfterError(String error){
        // Runs the same query as handleEligibilityRequest, but routes the result to
        // retrieveEligibilityModel and fallbackEligibility.
        recommitmentEligibilityDataService.getEligibility(SessionService.getInstance().getSelectedAccount().getMsisdn(),
                null, this::retrieveEligibilityModel, this::fallbackEligibility);
    }

    private void retrieveEligibilityModel(RecommitmentEligibilityModel recommitmentEligibilityModel){
        // Builds the same view model as retrieveEligibilityResult: id 0, the eligible flag and the
        // reason's name.
        if (view != null && recommitmentEligibilityModel != null) {
            view.hideLoadingInProgress();
            view.retrieveEligibility(new RecommitmentEligibilityViewModel(0, recommitmentEligibilityModel.getEligible(), recommitmentEligibilityModel.getReason().name()));
        }
    }


}
