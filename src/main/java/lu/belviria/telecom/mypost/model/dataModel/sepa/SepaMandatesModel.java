/*
 * Converts a SepaMandatesNetworkResponse into an immutable list of mandate models plus a
 * creation-allowed flag. The static fromNetworkResponse only forwards to the single Companion
 * instance. Companion walks the response's mandates in order and builds one SepaMandateModel per
 * entry, with a SepaIbanModel taken from that entry's first IBAN. Null string fields are replaced
 * by the highestPriorityString fallback along the way, so mandate models built here never hold
 * null strings, though their IBAN may be null.
 */
package lu.belviria.telecom.mypost.model.dataModel.sepa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.sepa.SepaIbanNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandateNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandatesNetworkResponse;

public final class SepaMandatesModel implements Serializable {

    public static final int $stable = 8;

    /**
     * This is the only Companion instance, since its private constructor stops any other from
     * being made.
     */
    public static final Companion Companion = new Companion();

    private final boolean isMandateCreationAllowed;
    private final List<SepaMandateModel> sepaMandates;

    public SepaMandatesModel(List<SepaMandateModel> sepaMandates, boolean isMandateCreationAllowed) {
        this.sepaMandates = sepaMandates;
        this.isMandateCreationAllowed = isMandateCreationAllowed;
    }

    /**
     * This static entry point delegates to Companion, so both paths give the same result.
     */
    public static final SepaMandatesModel fromNetworkResponse(SepaMandatesNetworkResponse response) {
        return SepaMandatesModel.Companion.fromNetworkResponse(response);
    }

    public List<SepaMandateModel> getSepaMandates() {
        return sepaMandates;
    }

    public boolean isMandateCreationAllowed() {
        return isMandateCreationAllowed;
    }

    public static final class Companion {

        private Companion() {
        }

        public final SepaMandatesModel fromNetworkResponse(SepaMandatesNetworkResponse response) {
            List<SepaMandateModel> sepaMandatesToAdd = new ArrayList<>();
            // Mandates keep the response order. getSepaMandates() and each mandate's getIbans()
            // are used without null checks, so both must return lists.
            for (SepaMandateNetworkResponse sepaMandateNetworkResponse : response.getSepaMandates()) {

                String highestPriorityString = "";

                String code = sepaMandateNetworkResponse.getCode();
                String type = sepaMandateNetworkResponse.getType();
                String signDate = sepaMandateNetworkResponse.getSignDate();
                String status = sepaMandateNetworkResponse.getStatus();
                boolean isPdfAvailable = sepaMandateNetworkResponse.getPdfAvailable();

                // Only the first IBAN of a mandate is kept
                List<SepaIbanNetworkResponse> iban = sepaMandateNetworkResponse.getIbans();
                SepaIbanModel ibanModelToAdd = null;
                // An empty IBAN list leaves ibanModelToAdd null, so the mandate is still added,
                // only without an IBAN.
                if (!iban.isEmpty()) {
                    SepaIbanNetworkResponse networkIban = iban.get(0);
                    String bic = networkIban.getBic();
                    // Each missing IBAN field is replaced on its own: an entry with a null bic but
                    // a set IBAN string yields a model with the fallback bic and that IBAN string.
                    if (bic == null) {
                        bic = highestPriorityString;
                    }
                    String holderName = networkIban.getHolderName();
                    if (holderName == null) {
                        holderName = highestPriorityString;
                    }
                    String ibanString = networkIban.getIban();
                    if (ibanString == null) {
                        ibanString = highestPriorityString;
                    }
                    String bankName = networkIban.getBankName();
                    if (bankName == null) {
                        bankName = highestPriorityString;
                    }
                    ibanModelToAdd = new SepaIbanModel(
                            bic,
                            ibanString,
                            holderName,
                            bankName
                    );
                }

                // Only the four string fields are replaced; isPdfAvailable is a primitive boolean
                // and needs no such check.
                if (code == null) {
                    code = highestPriorityString;
                }
                if (type == null) {
                    type = highestPriorityString;
                }
                if (signDate == null) {
                    signDate = highestPriorityString;
                }
                if (status == null) {
                    status = highestPriorityString;
                }
                sepaMandatesToAdd.add(new SepaMandateModel(
                        code,
                        type,
                        signDate,
                        status,
                        isPdfAvailable,
                        ibanModelToAdd
                ));
            }

            // The creation flag is copied straight from the response, independent of how many
            // mandates were built.
            return new SepaMandatesModel(sepaMandatesToAdd, response.getMandateCreationAllowed());
        }
    }
}
