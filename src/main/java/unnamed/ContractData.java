package unnamed;

import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ContractDocumentsViewModel;

/**
 * One line of the contracts screen: the subscriber and, once fetched, its contract documents
 * (null while not fetched or when the fetch failed).
 */
public final class ContractData {
    public final SubscriberViewModel subscriber;
    public ContractDocumentsViewModel contractDocuments;

    public ContractData(SubscriberViewModel subscriber) {
        this.subscriber = subscriber;
    }
}
