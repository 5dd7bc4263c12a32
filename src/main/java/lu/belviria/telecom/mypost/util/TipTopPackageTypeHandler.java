/*
 * Fifth link, just before the fallback: answers TIP_TOP when remaining credit is present,
 * otherwise passes the view model on.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class TipTopPackageTypeHandler extends PackageTypeHandler {

    public TipTopPackageTypeHandler(PackageTypeHandler handler) {
        nextHandler = handler;
    }

    @Override
    public PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel) {
        // Presence alone decides, so a non-null credit of any amount matches.
        if (viewModel.getCreditRemaining() != null) {
            return PackageTypeManager.PackageType.TIP_TOP;
        } else {
            return nextHandler.getPackageType(viewModel);
        }
    }
}
