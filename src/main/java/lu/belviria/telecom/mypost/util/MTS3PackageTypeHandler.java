/*
 * Second link of the package-type chain, reached only when the MTS4 handler did not match. It
 * answers MTS3 when a balance detail has the group "PAYU" (the MTS3 constant's string) or when the
 * package id starts with "BMS". Otherwise it delegates to the SCOUBIDO handler.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceTypeViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class MTS3PackageTypeHandler extends PackageTypeHandler {

    public MTS3PackageTypeHandler(PackageTypeHandler handler) {
        nextHandler = handler;
    }

    @Override
    public PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel) {
        // getBalanceTypeList() is iterated directly, so it must be non-null. An empty list goes
        // straight to the next handler.
        for (ConsumptionBalanceTypeViewModel balanceTypeViewModel : viewModel.getBalanceTypeList()) {
            if (balanceTypeViewModel.getBalanceDetailList() != null && !balanceTypeViewModel.getBalanceDetailList().isEmpty()) {
                for (ConsumptionBalanceDetailViewModel balanceDetailViewModel : balanceTypeViewModel.getBalanceDetailList()) {
                    // The package-id test sits inside the detail loop, so a "BMS..." id matches
                    // only when at least one balance type has a non-empty detail list.
                    if ((balanceDetailViewModel.getBalanceGroup() != null && balanceDetailViewModel.getBalanceGroup().equals(PackageTypeManager.PackageType.MTS3.toString()))
                            || (viewModel.getPackageId() != null && viewModel.getPackageId().startsWith(PackageTypeManager.PackageType.BMS.toString()))) {
                        return PackageTypeManager.PackageType.MTS3;
                    }
                }
            }
        }
        return nextHandler.getPackageType(viewModel);
    }
}
