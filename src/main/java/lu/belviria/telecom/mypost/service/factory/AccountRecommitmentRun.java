/*
 * Adapts two unrelated mappings to the single doInBackground entry point, picking one by the kind
 * given at construction.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.OfferCommitment;

public final class AccountRecommitmentRun implements FactoryAsyncTask.FactoryAsyncTaskRun {
    public final int kind;

    public AccountRecommitmentRun(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object data) {
        // Any nonzero kind maps an OfferCommitment and zero maps a List; data of another type
        // throws ClassCastException here.
        return kind != 0 ? RecommitmentFactory.mapOfferCommitment((OfferCommitment) data) : AccountFactory.dbToViewList((List) data);
    }
}
