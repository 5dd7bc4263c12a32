/*
 * Builds ConsumptionHistoricDateWrapper models from response objects, either one at a time or for
 * a whole list. The type is copied directly, while meta and values are handed to the createFrom
 * factories of ConsumptionHistoricDateMeta and ConsumptionHistoricDateValues.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricDateWrapperResponse

data class ConsumptionHistoricDateWrapper(var type: String? = "",
                                          var meta: ConsumptionHistoricDateMeta?,
                                          var values: ConsumptionHistoricDateValues?) {

    companion object {

        fun createFrom(response: ConsumptionHistoricDateWrapperResponse): ConsumptionHistoricDateWrapper {
            return ConsumptionHistoricDateWrapper(type = response.type,
                    meta = ConsumptionHistoricDateMeta.createFrom(response.meta),
                    values = ConsumptionHistoricDateValues.createFrom(response.values))
        }

        /**
         * A null or empty input returns an empty list rather than null, so callers can iterate the
         * result without a check. Otherwise the output keeps the input's order and size, one
         * wrapper per response.
         */
        fun createListFrom(list: List<ConsumptionHistoricDateWrapperResponse>?): List<ConsumptionHistoricDateWrapper> {
            val returnList = ArrayList<ConsumptionHistoricDateWrapper>()
            if (list != null && list.isNotEmpty()) {
                list.forEach { returnList.add(createFrom(it)) }
            }
            return returnList.toList()
        }
    }
}
