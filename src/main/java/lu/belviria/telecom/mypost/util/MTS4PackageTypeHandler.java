/*
 * First link of the package-type chain. It answers MTS4 under the same balance-group or package-id
 * test that the MTS3 handler uses, but only while SharedPreferenceManager reports that options
 * cannot be seen. Otherwise it delegates to the MTS3 handler.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionBalanceTypeViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public class MTS4PackageTypeHandler extends PackageTypeHandler {

    public MTS4PackageTypeHandler(PackageTypeHandler handler) {
        nextHandler = handler;
    }

    @Override
    public PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel) {
        for (ConsumptionBalanceTypeViewModel balanceType : viewModel.getBalanceTypeList()) {
            if (balanceType.getBalanceDetailList() != null && !balanceType.getBalanceDetailList().isEmpty()) {
                for (ConsumptionBalanceDetailViewModel balanceDetail : balanceType.getBalanceDetailList()) {
                    // The preference gates the whole test. When getCanSeeOptions() is true this
                    // handler never matches, and a "PAYU" group or "BMS" id falls through to MTS3
                    // instead. Because && binds tighter than ||, the inner parentheses group as
                    // (group check) || (id check).
                    if (!SharedPreferenceManager.getInstance().getCanSeeOptions() &&
                            (balanceDetail.getBalanceGroup() != null && balanceDetail.getBalanceGroup().equals(PackageTypeManager.PackageType.MTS3.toString())
                                    || viewModel.getPackageId() != null && viewModel.getPackageId().startsWith(PackageTypeManager.PackageType.BMS.toString()))) {
                        return PackageTypeManager.PackageType.MTS4;
                    }
                }
            }
        }
        return nextHandler.getPackageType(viewModel);
    }
}
