/*
 * Lets one task run produce either a recommitment options view model or a payment URL from an
 * option-order response, depending on kind.
 */
package lu.belviria.telecom.mypost.service.factory;

import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptions;
import lu.belviria.telecom.mypost.model.network.response.OptionOrderWrapperNetworkResponse;

public final class OptionOrderRecommitmentRun implements FactoryAsyncTask.FactoryAsyncTaskRun {
    public final int kind;

    public OptionOrderRecommitmentRun(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object data) {
        // RecommitmentOptionsFactory.dbToView(RecommitmentOfferOptions, callback) builds this with
        // kind 1, so its callback receives the result of toRecommitmentViewModel.
        return kind != 0 ? RecommitmentOptionsFactory.toRecommitmentViewModel((RecommitmentOfferOptions) data) : OptionFactory.networkOrderToPaymentUrl((OptionOrderWrapperNetworkResponse) data);
    }
}
