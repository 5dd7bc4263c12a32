/*
 * Terminal link of the package-type chain: it never delegates, and it answers UNDETERMINED for any
 * view model that no earlier handler matched.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class FallbackPackageTypeHandler extends PackageTypeHandler {

    @Override
    public PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel) {
        return PackageTypeManager.PackageType.UNDETERMINED;
    }
}
