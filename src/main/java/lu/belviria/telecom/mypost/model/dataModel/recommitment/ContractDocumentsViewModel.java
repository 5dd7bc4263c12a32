/*
 * Represents one contract document: its id, its date and its bundle of affiliated documents, any
 * of which may be null. The nested Companion turns network responses into these models. The list
 * overload walks the wrapper's contract documents and maps each one through the single-response
 * overload. That overload parses the date string with DateFormatUtil and, when present, builds an
 * AffiliatedDocumentViewModel. getContractDateString formats the stored date back into a
 * year-month-day string for display.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.recommitment.ContractDocumentsNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.ContractDocumentsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractDocumentsViewModel {

    /**
     * Shared factory instance, reached as ContractDocumentsViewModel.Companion.createFromResponse.
     */
    public static final Companion Companion = new Companion();

    private @Nullable String contractDocId;
    private @Nullable Date contractDate;
    private @Nullable AffiliatedDocumentViewModel affiliatedDocuments;

    public ContractDocumentsViewModel(@Nullable String contractDocId, @Nullable Date contractDate,
                                      @Nullable AffiliatedDocumentViewModel affiliatedDocuments) {
        this.contractDocId = contractDocId;
        this.contractDate = contractDate;
        this.affiliatedDocuments = affiliatedDocuments;
    }

    public ContractDocumentsViewModel() {
        this(null, null, null);
    }

    public @Nullable AffiliatedDocumentViewModel getAffiliatedDocuments() {
        return affiliatedDocuments;
    }

    public void setAffiliatedDocuments(@Nullable AffiliatedDocumentViewModel affiliatedDocuments) {
        this.affiliatedDocuments = affiliatedDocuments;
    }

    public @Nullable Date getContractDate() {
        return contractDate;
    }

    public void setContractDate(@Nullable Date contractDate) {
        this.contractDate = contractDate;
    }

    /**
     * Returns an empty string instead of null when no date is set, so callers can show the result
     * directly. Otherwise the text is whatever DateFormatUtil's year-month-day formatter produces.
     */
    public String getContractDateString() {
        return contractDate != null ? DateFormatUtil.getInstance().stringForYearMonthDayFormat(contractDate) : "";
    }

    public @Nullable String getContractDocId() {
        return contractDocId;
    }

    public void setContractDocId(@Nullable String contractDocId) {
        this.contractDocId = contractDocId;
    }


    public static final class Companion {

        /**
         * Never returns null: a null document list in the wrapper gives an empty list. Otherwise
         * there is one model per element, in the response's order.
         */
        @NotNull
        public List<ContractDocumentsViewModel> createFromResponse(@NotNull ContractDocumentsWrapperNetworkResponse wrapper) {
            List<ContractDocumentsViewModel> result = new ArrayList<>();
            if (wrapper.getContractDocuments() != null) {
                for (ContractDocumentsNetworkResponse aWrapper : wrapper.getContractDocuments()) {
                    // This resolves to the single-response overload below because the element type
                    // is ContractDocumentsNetworkResponse.
                    result.add(createFromResponse(aWrapper));
                }
            }
            return result;
        }

        @NotNull
        public ContractDocumentsViewModel createFromResponse(@NotNull ContractDocumentsNetworkResponse response) {
            // Starts with all three fields null and fills them one by one, so affiliatedDocuments
            // stays null unless the check below passes.
            ContractDocumentsViewModel model = new ContractDocumentsViewModel(null, null, null);
            model.setContractDocId(response.getContractDocId());
            // A null date in the response is replaced by an empty string before parsing.
            // contractDate becomes whatever the network-format parser returns for that input.
            model.setContractDate(DateFormatUtil.getInstance().dateForNetworkFormat(response.getContractDate() != null ? response.getContractDate() : ""));
            // When the response has no affiliated documents the field stays null, so
            // getAffiliatedDocuments needs a null check.
            if (response.getAffiliatedDocuments() != null) {
                model.setAffiliatedDocuments(AffiliatedDocumentViewModel.Companion.createFromResponse(response.getAffiliatedDocuments()));
            }
            return model;
        }


        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }
    }

}
