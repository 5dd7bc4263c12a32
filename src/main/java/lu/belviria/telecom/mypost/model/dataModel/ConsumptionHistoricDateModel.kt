/*
 * Holds one historic consumption date and turns response wrappers into these models through the
 * companion's createFrom.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricDateModel(
    var type: String? = "",
    var meta: ConsumptionHistoricDateMetaModel?,
    var values: ConsumptionHistoricDateValuesModel?
) {
    companion object {
        fun createFrom(data: List<ConsumptionHistoricDateWrapperResponse>?): List<ConsumptionHistoricDateModel> {
            return mutableListOf<ConsumptionHistoricDateModel>().apply {
                // A null list gives an empty result, and elements keep their order. A null meta
                // still yields a meta model, whose label is then null.
                data?.forEach { kv ->
                    add(
                        ConsumptionHistoricDateModel(
                            type = kv.type,
                            meta = ConsumptionHistoricDateMetaModel(
                                label = kv.meta?.label
                            ),
                            values = ConsumptionHistoricDateValuesModel.createFrom(kv.values)
                        )
                    )
                }
            }.toList()
        }
    }
}
