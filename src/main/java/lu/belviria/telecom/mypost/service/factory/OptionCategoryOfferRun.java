/*
 * Serves as the run for both offer-options view mapping and option-category view mapping, selected
 * by the constructor's kind.
 */
package lu.belviria.telecom.mypost.service.factory;

import lu.belviria.telecom.mypost.model.database.OfferOptions;
import lu.belviria.telecom.mypost.model.database.OptionCategory;

public final class OptionCategoryOfferRun implements FactoryAsyncTask.FactoryAsyncTaskRun {
    public final int kind;

    public OptionCategoryOfferRun(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object data) {
        // RecommitmentOptionsFactory.dbToView(OfferOptions, callback) passes kind 1, which lands
        // on toOfferOptionsViewModel; zero maps an OptionCategory instead.
        return kind != 0 ? RecommitmentOptionsFactory.toOfferOptionsViewModel((OfferOptions) data) : OptionFactory.dbCategoryToView((OptionCategory) data);
    }
}
