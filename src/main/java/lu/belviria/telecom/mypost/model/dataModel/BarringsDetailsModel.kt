/*
 * Holds one barring's texts, activation flag and option list, which selectedValue reads to find
 * the chosen option.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class BarringsDetailsModel(
    var code: String? = "",
    var barringsCode: BarringsCode? = null,
    var title: String? = "",
    var description: String? = "",
    var description2: String? = "",
    var activated: Boolean = false,
    var barringsDetailValues: List<BarringsDetailValuesModel>?
) {
    val selectedValue : String
        get() {
            // The first selected option wins. A null value on it, no selected option or a null
            // list all yield BarringsCode.NONE.code.
            barringsDetailValues?.forEach {
                if (it.selected) return it.value ?: BarringsCode.NONE.code
            }
            return BarringsCode.NONE.code
        }
}
