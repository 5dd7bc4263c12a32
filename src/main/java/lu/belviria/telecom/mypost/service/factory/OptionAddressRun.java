/*
 * Shares one task-run class between a delivery-address mapping and an option-category list
 * mapping, chosen by kind.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.DeliveryAddress;

public final class OptionAddressRun implements FactoryAsyncTask.FactoryAsyncTaskRun {
    public final int kind;

    public OptionAddressRun(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object data) {
        // Nonzero kind casts data to DeliveryAddress and zero casts it to List, so callers must
        // pair kind with the matching input.
        return kind != 0 ? RecommitmentFactory.mapDeliveryAddress((DeliveryAddress) data) : OptionFactory.categoryListToViewSync((List) data);
    }
}
