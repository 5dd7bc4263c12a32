/*
 * Third link of the chain: answers SCOUBIDO as soon as any balance detail has a non-null group
 * other than "PAYU", otherwise delegates to the BASIC handler.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceTypeViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class ScoubidoPackageTypeHandler extends PackageTypeHandler {

    public ScoubidoPackageTypeHandler(PackageTypeHandler handler) {
        nextHandler = handler;
    }

    @Override
    public PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel) {
        for (ConsumptionBalanceTypeViewModel balanceTypeViewModel : viewModel.getBalanceTypeList()) {
            if (balanceTypeViewModel.getBalanceDetailList() != null && !balanceTypeViewModel.getBalanceDetailList().isEmpty()) {
                for (ConsumptionBalanceDetailViewModel balanceDetailViewModel : balanceTypeViewModel.getBalanceDetailList()) {
                    // Null groups are skipped. In the manager's chain, MTS3 has already returned
                    // for any "PAYU" group, so here any non-null group matches, including "PAYU2".
                    // For example, details with groups null and "X" give SCOUBIDO on the second
                    // detail.
                    if (balanceDetailViewModel.getBalanceGroup() != null && !balanceDetailViewModel.getBalanceGroup().equals(PackageTypeManager.PackageType.MTS3.toString())) {
                        return PackageTypeManager.PackageType.SCOUBIDO;
                    }
                }
            }
        }
        return nextHandler.getPackageType(viewModel);
    }
}
