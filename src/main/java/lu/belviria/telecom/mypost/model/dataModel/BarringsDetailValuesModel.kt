/*
 * Holds one selectable option of a barring: its value, label and selection flag.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class BarringsDetailValuesModel(
    var value: String? = "",
    var label: String? = "",
    var selected: Boolean
)
