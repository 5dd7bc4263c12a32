/*
 * Fourth link of the package-type chain: answers BASIC when the view model has an out-of-bundle
 * value, otherwise defers to the next handler.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class BasicPackageTypeHandler extends PackageTypeHandler {

    public BasicPackageTypeHandler(PackageTypeHandler handler) {
        nextHandler = handler;
    }

    @Override
    public PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel) {
        // Only null-ness is tested, so any non-null value, whatever it holds, yields BASIC.
        if (viewModel.getOutOfBundle() != null) {
            return PackageTypeManager.PackageType.BASIC;
        } else {
            return nextHandler.getPackageType(viewModel);
        }
    }
}
