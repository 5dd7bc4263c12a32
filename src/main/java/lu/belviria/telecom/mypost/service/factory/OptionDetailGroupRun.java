/*
 * Holds two mappings behind one task run: offers groups when kind is nonzero, option details when
 * kind is zero.
 */
package lu.belviria.telecom.mypost.service.factory;

import lu.belviria.telecom.mypost.model.database.OffersGroup;
import lu.belviria.telecom.mypost.model.database.OptionDetail;

public final class OptionDetailGroupRun implements FactoryAsyncTask.FactoryAsyncTaskRun {
    public final int kind;

    public OptionDetailGroupRun(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object data) {
        // The cast follows kind, so an OptionDetail passed with a nonzero kind fails with
        // ClassCastException.
        return kind != 0 ? RecommitmentFactory.mapOffersGroup((OffersGroup) data) : OptionFactory.dbDetailToView((OptionDetail) data);
    }
}
