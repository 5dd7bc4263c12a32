/*
 * Holds an option group's code, title and description, and builds a list of them from a groups
 * network response, one model per group in response order. equals and hashCode use the same three
 * fields, so equal groups always have equal hash codes.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.OptionsGroupDetailNetworkResponse
import java.util.Objects

data class OptionGroupModel(var code: String? = "",
                            var title: String? = "",
                            var description: String? = "") {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }// Compare the data members and return accordingly

        // The negated OR is true only when other is an OptionGroupModel and all three fields
        // match; two null fields count as equal under Kotlin's !=.
        return (other !is OptionGroupModel || code != other.code || title != other.title || description != other.description) == false
    }

    override fun hashCode(): Int {
        // The fields are var, so changing one after the model is put in a hash-based set or map
        // changes this value.
        return Objects.hash(code, title, description)
    }

    companion object {
        fun createListFrom(response: OptionsGroupNetworkResponse?): List<OptionGroupModel> {
            val optionGroupModelList: MutableList<OptionGroupModel> = mutableListOf()
            // A null response skips the loop and gives an empty list.
            response?.let {
                for (item: OptionsGroupDetailNetworkResponse in it.groups) {
                    optionGroupModelList.add(OptionGroupModel(item.code,
                            item.title,
                            item.description))
                }
            }

            return optionGroupModelList
        }
    }
}
