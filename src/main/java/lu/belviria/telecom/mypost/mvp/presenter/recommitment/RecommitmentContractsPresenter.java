/*
 * Drives the recommitment contract screens: it picks which prompt to show from the current
 * recommitment request, downloads and caches contract or order-recap PDFs, cancels drafts, and
 * loads the newest contract document for each subscriber. Each public method starts a
 * RecommitmentDataService call with a success and an error callback. Every callback re-reads the
 * view and skips UI work when it is null. mapDocData is the one piece of state shared between
 * calls, and download failures all end in errorHandler, which hides loading and shows the message.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import unnamed.AsyncResultCallback;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.AffiliatedDocumentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ContractDocumentsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentContractsView;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.util.DispatchGroup;

import unnamed.ConfigException;
import unnamed.ContractData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RecommitmentContractsPresenter extends Presenter<RecommitmentContractsView> {

    private final RecommitmentDataService dataService;

    /**
     * Cache of downloaded files keyed "serviceId-TYPE", for example "42-CONTRACT". The class only
     * ever adds entries, so a repeated request for the same key shows the stored file without
     * another download.
     */
    private HashMap<String, File> mapDocData;

    public RecommitmentContractsPresenter(RecommitmentDataService dataService,
                                          ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);

        this.dataService = dataService;
        this.mapDocData = new HashMap<>();
    }

    /**
     * Download failures go through errorHandler, which hides loading and turns a null message into
     * "".
     */
    private static void onDownloadDocError(RecommitmentContractsPresenter presenter, String error) {
        presenter.errorHandler.invoke(error);
    }

    /**
     * The Integer from the data service is ignored.
     */
    private static void onCancelDraftSuccess(Integer i) {
        // Nothing to do once the draft is cancelled.
    }

    /**
     * Turns a null error into "" before showing it. Unlike errorHandler it does not hide loading,
     * because cancelDraft never shows it.
     */
    private static void onCancelDraftError(RecommitmentContractsPresenter presenter, String error) {
        RecommitmentContractsView view;
        if (error == null) {
            error = "";
        }
        view = presenter.getView();
        presenter.errorMessageForType(error, view != null ? view.getErrorView() : null);
    }

    /**
     * Loading is hidden first, then a prompt is chosen. A null model or status, or any status not
     * handled below, shows the intro for msisdn. NEW shows the draft pop-up with the request id,
     * and PENDING_DELIVERY or PENDING_CREATION shows the pending pop-up.
     */
    private static void onCurrentRecommitmentResult(RecommitmentContractsPresenter presenter, String msisdn, RecommitmentRequestModel model) {
        RecommitmentContractsView view;
        RecommitmentRequestModel.StatusType statusType;
        view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        if (model == null || (statusType = model.getStatus()) == null) {
            statusType = null;
        }
        if (statusType == null) {
            view = presenter.getView();
            if (view != null) {
                view.showRecommitmentIntro(msisdn);
            }
            return;
        }
        // model is non-null from here on, because a null model leaves statusType null and returns
        // above.
        switch (statusType) {
            case NEW:
                view = presenter.getView();
                if (view != null) {
                    view.showDraftOrderPopUp(model.getId(), msisdn);
                    return;
                }
                return;
            case PENDING_DELIVERY:
            case PENDING_CREATION:
                view = presenter.getView();
                if (view != null) {
                    view.showDraftPendingDeliveryPopup();
                    return;
                }
                return;
            default:
                view = presenter.getView();
                if (view != null) {
                    view.showRecommitmentIntro(msisdn);
                    return;
                }
                return;
        }
    }

    /**
     * Error path of currentRecommitmentFor: the message is ignored and the intro is shown as if no
     * request existed.
     */
    private static void onRecommitmentIntroFallback(RecommitmentContractsPresenter presenter, String msisdn, String errorMessage) {
        RecommitmentContractsView view;
        view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        view = presenter.getView();
        if (view != null) {
            view.showRecommitmentIntro(msisdn);
        }
    }

    /**
     * Loading is shown before the call, and both callbacks hide it again, so whichever one runs
     * clears the indicator.
     */
    public final void currentRecommitmentFor(String msisdn) {
        RecommitmentContractsView view = this.getView();
        if (view != null) {
            view.showLoading();
        }
        this.dataService.currentRecommitmentRequest(msisdn,
                (model) -> onCurrentRecommitmentResult(this, msisdn, model),
                (errorMessage) -> onRecommitmentIntroFallback(this, msisdn, errorMessage));
    }

    /**
     * Shows the cached file at once if there is one. Otherwise it shows loading, picks the
     * document id by type and downloads it, so contractDocuments is read only on a cache miss.
     */
    private final void downloadDocData(String subsId, ContractDocumentsViewModel contractDocumentsViewModels, DocDataType type) {
        String docId;
        String key;
        File docFile;
        String serviceId = subsId;
        ContractDocumentsViewModel contractDocuments = contractDocumentsViewModels;
        DocDataType docDataType = type;
        // Documents already downloaded are cached per service and document type.
        key = serviceId + "-" + docDataType;
        docFile = this.mapDocData.get(key);
        if (docFile != null) {
            RecommitmentContractsView view = this.getView();
            if (view != null) {
                view.showPdf(docFile);
            }
            return;
        }

        RecommitmentContractsView view = this.getView();
        if (view != null) {
            view.showLoading();
        }

        // ORDER_RECAP reads the order id from the affiliated documents, or null when there are
        // none; CONTRACT reads the contract id. A null docId is still passed to the download. The
        // default branch throws ConfigException and is not reached with the two current constants.
        switch (docDataType) {
            case ORDER_RECAP:
                AffiliatedDocumentViewModel affiliatedDocuments = contractDocuments.getAffiliatedDocuments();
                if (affiliatedDocuments != null) {
                    docId = affiliatedDocuments.getOrderDocId();
                } else {
                    docId = null;
                }
                break;
            case CONTRACT:
                docId = contractDocuments.getContractDocId();
                break;
            default:
                throw new ConfigException();
        }

        // isSuccess stays false when the file is null or the view is gone. In that case
        // errorHandler(null) shows the error for "".
        this.dataService.downloadDocumentData(serviceId, docId, (downloadedFile) -> {
            boolean isSuccess = false;
            RecommitmentContractsView loadingView = this.getView();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            if (downloadedFile != null) {
                // The file is cached before the view check, so it is kept even if the screen has
                // detached.
                this.mapDocData.put(key, downloadedFile);
                RecommitmentContractsView pdfView = this.getView();
                if (pdfView != null) {
                    pdfView.showPdf(downloadedFile);
                    isSuccess = true;
                }
            }

            if (!isSuccess) {
                this.errorHandler.invoke(null);
            }
        }, (error) -> onDownloadDocError(this, error));
    }

    /**
     * Fixes the type to CONTRACT; see downloadDocData for the cache lookup.
     */
    public final void downloadContract(String serviceId, ContractDocumentsViewModel contractDocuments) {
        downloadDocData(serviceId, contractDocuments, DocDataType.CONTRACT);
    }

    public final void downloadOrderRecap(String serviceId, ContractDocumentsViewModel contractDocuments) {
        downloadDocData(serviceId, contractDocuments, DocDataType.ORDER_RECAP);
    }

    /**
     * The id is sent as its decimal string. No loading is shown, and success changes nothing on
     * screen.
     */
    public final void cancelDraft(int contractId) {
        this.dataService.cancelDraft(String.valueOf(contractId),
                RecommitmentContractsPresenter::onCancelDraftSuccess, (errorMsg) -> {
            onCancelDraftError(this, errorMsg);
        });
    }

    // Completes with the document that has the most recent contract date.
    private static void onContractDocumentsLoaded(Function1 completion, List results) {
        // Picks the element with the largest contract date in milliseconds, treating a null date
        // as 0. Because the comparison is strict, the earlier element wins a tie: times 100, null,
        // 300, 300 select the third element. A null or empty list completes with null, and a
        // single element is returned without its date being read.
        ContractDocumentsViewModel item;
        if (results != null) {
            Iterator iterator = results.iterator();
            if (iterator.hasNext()) {
                Object latest = iterator.next();
                if (!iterator.hasNext()) {
                    item = (ContractDocumentsViewModel)latest;
                } else {
                    Date latestDate = ((ContractDocumentsViewModel)latest).getContractDate();
                    long maxValue = latestDate != null ? latestDate.getTime() : 0L;

                    do {
                        Object next = iterator.next();
                        ContractDocumentsViewModel it = (ContractDocumentsViewModel)next;
                        Date contractDate = it.getContractDate();
                        long time = contractDate != null ? contractDate.getTime() : 0L;
                        if (maxValue < time) {
                            latest = next;
                            maxValue = time;
                        }
                    } while(iterator.hasNext());

                    item = (ContractDocumentsViewModel)latest;
                }
            } else {
                item = null;
            }
        } else {
            item = null;
        }

        completion.invoke(item);
    }

    private void fetchContractDocument(String msisdn, Function1<? super ContractDocumentsViewModel, Unit> completion) {
        // Success reduces the list to its newest document before calling completion. Failures go
        // to an AsyncResultCallback built around the same completion.
        this.dataService.downloadContractDocuments(msisdn, (documents) -> {onContractDocumentsLoaded(completion, documents);
        }, new AsyncResultCallback(completion, 2));
    }

    /**
     * Completes with null so that the waiting caller still continues; the message is ignored.
     */
    public static void onContractDocumentError(String errorMsg, Function1 completion) {
        completion.invoke(null);
    }

    /**
     * Builds one ContractData per subscriber, in subscriber order. Each is added to the list
     * before its fetch starts, so the list order matches the input whatever order the callbacks
     * arrive in.
     */
    public final void fetchContractDocuments(List<? extends SubscriberViewModel> subscribers,
                                             HashMap<String, RecommitmentEligibilityModel.Reason> eligibleSubscribers) {
        DispatchGroup group = new DispatchGroup();
        List<ContractData> contractDataList = new ArrayList<>();
        RecommitmentContractsView view = this.getView();
        if (view != null) {
            view.showLoading();
        }

        for (SubscriberViewModel subscriber : subscribers) {
            ContractData contractData = new ContractData(subscriber);
            contractDataList.add(contractData);
            // enter is called before the fetch starts, so a completion that runs at once cannot
            // call leave before its matching enter.
            group.enter();
            String msisdn = subscriber.getMsisdn();
            this.fetchContractDocument(msisdn, (documents) -> {
                // Set to null when the subscriber has no document, so the list may hold entries
                // without documents.
                contractData.contractDocuments = documents;
                group.leave();
                return Unit.INSTANCE;
            });
        }

        // Runs once every subscriber's documents have been fetched.
        Function0<Unit> setupCallback = () -> {
            RecommitmentContractsView loadingView = this.getView();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            RecommitmentContractsView listView = this.getView();
            if (listView != null) {
                listView.setupRecyclerView(contractDataList, eligibleSubscribers);
            }
            return Unit.INSTANCE;
        };
        // Registered only after every subscriber has entered the group.
        group.notify(setupCallback);
    }

    /**
     * Chooses which document id downloadDocData reads and forms the suffix of the cache key.
     */
    public enum DocDataType {
        CONTRACT,
        ORDER_RECAP
    }

    /**
     * The view is read twice, once to hide loading and once for its error view. A null message
     * becomes "" before errorMessageForType is called.
     */
    private final Function1<String, Unit> errorHandler = (error) -> {
        RecommitmentContractsView view = this.getView();
        if (view != null) {
            view.hideLoading();
        }
        BaseView baseView = this.getView();
        this.errorMessageForType(error == null ? "" : error, baseView != null ? baseView.getErrorView() : null);
        return Unit.INSTANCE;
    };
}
