package unnamed

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel

/**
 * The out-of-bundle cell of the home: the amount consumed outside the package.
 */
fun HomeCellOutOfBundle(consumption: ConsumptionModel?): ConsumptionOutOfBundleItem =
    ConsumptionOutOfBundleItem(consumption)
