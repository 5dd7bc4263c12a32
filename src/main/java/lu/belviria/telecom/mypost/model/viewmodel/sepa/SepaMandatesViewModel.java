/*
 * Builds the mandate list view model from a network response. fromNetworkResponse walks each
 * mandate in order, turns its first bank account into a SepaIbanViewModel, wraps both in a
 * SepaMandateViewModel and finally pairs the list with the response's mandate-creation flag.
 */
package lu.belviria.telecom.mypost.model.viewmodel.sepa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.sepa.SepaIbanNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandateNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.sepa.SepaMandatesNetworkResponse;

public class SepaMandatesViewModel implements Serializable {

    private final boolean mandateCreationAllower;
    private final List<SepaMandateViewModel> sepaMandates;

    public SepaMandatesViewModel(List<SepaMandateViewModel> sepaMandates, boolean mandateCreationAllower) {
        this.sepaMandates = sepaMandates;
        this.mandateCreationAllower = mandateCreationAllower;
    }

    public static SepaMandatesViewModel fromNetworkResponse(SepaMandatesNetworkResponse networkResponse){
        final ArrayList<SepaMandateViewModel> mandates = new ArrayList<>();
        for (SepaMandateNetworkResponse sepaMandate : networkResponse.getSepaMandates()) {
            // Only the first entry of getIbans() is kept and any others are dropped; each mandate
            // is expected to have at least one entry, and that entry must be a
            // SepaIbanNetworkResponse for the cast to succeed.
            SepaIbanNetworkResponse ibanNetworkResponse = (SepaIbanNetworkResponse) sepaMandate.getIbans().get(0);
            SepaIbanViewModel bankAccountViewModel = new SepaIbanViewModel(ibanNetworkResponse.getBic(),
                    ibanNetworkResponse.getIban(), ibanNetworkResponse.getHolderName(), ibanNetworkResponse.getBankName());

            mandates.add(new SepaMandateViewModel(sepaMandate.getCode(),sepaMandate.getType(),
                    sepaMandate.getSignDate(), sepaMandate.getStatus(), sepaMandate.getPdfAvailable(), bankAccountViewModel));
        }
        // The list is the local ArrayList itself, so callers of getSepaMandates can modify it.
        return new SepaMandatesViewModel(mandates, networkResponse.getMandateCreationAllowed());
    }

    public List<SepaMandateViewModel> getSepaMandates() {
        return sepaMandates;
    }

    public boolean isMandateCreationAllower() {
        return mandateCreationAllower;
    }
}
