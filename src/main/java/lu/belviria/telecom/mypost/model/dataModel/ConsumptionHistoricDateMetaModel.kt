/*
 * Holds the optional label attached to one historic consumption date.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricDateMetaModel(
    var label: String? = ""
)
