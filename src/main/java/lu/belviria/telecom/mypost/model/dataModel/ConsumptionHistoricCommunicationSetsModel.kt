/*
 * Holds one historic consumption set: its type, metadata, values and dated entries.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricCommunicationSetsModel(
    var type: String? = "",
    var meta: ConsumptionHistoricMetaModel,
    var values: ConsumptionHistoricValuesModel,
    var dates: List<ConsumptionHistoricDateModel>)
