/*
 * Base of a chain of responsibility: each handler either returns a package type or passes the view
 * model on to nextHandler.
 */
package lu.belviria.telecom.mypost.util;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;

public abstract class PackageTypeHandler {

    public PackageTypeHandler nextHandler;

    public abstract PackageTypeManager.PackageType getPackageType(ConsumptionViewModel viewModel);

}
