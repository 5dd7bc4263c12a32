/*
 * Bundles a recommitment-offer mapping and an option-request list mapping into one task run,
 * picked by kind.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.RecommitmentOffer;

public final class OptionRecommitmentRun implements FactoryAsyncTask.FactoryAsyncTaskRun {
    public final int kind;

    public OptionRecommitmentRun(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object data) {
        // Nonzero kind maps a single RecommitmentOffer; zero maps a List of requests through
        // OptionFactory.
        return kind != 0 ? RecommitmentFactory.mapRecommitmentOffer((RecommitmentOffer) data) : OptionFactory.requestListToViewSync((List) data);
    }
}
