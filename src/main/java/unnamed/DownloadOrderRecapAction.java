/*
 * Stores a contracts fragment, a line's service id and its contract documents when the sheet
 * option is built. On invoke it passes the id and documents to the fragment's presenter, through
 * downloadOrderRecap rather than downloadContract.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.ContractDocumentsViewModel;

/**
 * Bottom sheet option "download the order recap" of a line: the presenter opens its PDF.
 */
public final class DownloadOrderRecapAction implements Function0<Unit> {
    public final RecommitmentContractsFragment fragment;
    public final String serviceId;
    public final ContractDocumentsViewModel contractDocuments;

    public DownloadOrderRecapAction(RecommitmentContractsFragment fragment, String serviceId, ContractDocumentsViewModel contractDocuments) {
        this.fragment = fragment;
        this.serviceId = serviceId;
        this.contractDocuments = contractDocuments;
    }

    @Override
    public final Unit invoke() {
        // getPresenter is called on each invoke, so a presenter set on the fragment after
        // construction is the one used.
        this.fragment.getPresenter().downloadOrderRecap(this.serviceId, this.contractDocuments);
        // Unit.INSTANCE is returned only to meet the Function0<Unit> contract; the option produces
        // no result.
        return Unit.INSTANCE;
    }
}
