package unnamed

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel

/**
 * The consumption cell of the home: the gauge of the selected balance with up to three balance
 * icons (ConsumptionItem). Its button opens the consumption detail when a host gives one.
 */
fun HomeCellMts(consumption: ConsumptionModel?, onDetail: () -> Unit = {}): ConsumptionItem =
    ConsumptionItem(consumption, onDetail)
