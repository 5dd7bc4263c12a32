/*
 * Builds a BarringsModel from the barrings wrapper network response. createFrom is the only public
 * entry point. It hands the barrings list to a private mapper that converts each detail and passes
 * that detail's values list to a second private mapper, so the result keeps the nested structure
 * and order of the response.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.BarringsDetailNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.BarringsDetailValuesNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse

data class BarringsModel(
    var barringsDetailList: List<BarringsDetailsModel>? = null,
    var isPending: Boolean? = false
) {
    companion object {

        /**
         * barringsCode is always left null by this mapping, since only fields present in the
         * response are copied.
         */
        private fun createListFromBarringsDetailNetworkResponse(barringsDetailsNetworkResponse: List<BarringsDetailNetworkResponse>): List<BarringsDetailsModel> {
            val barringsDetailListModels = arrayListOf<BarringsDetailsModel>()
            barringsDetailsNetworkResponse.forEach { barringsDetail ->
                barringsDetailListModels.add(
                    BarringsDetailsModel(
                        barringsDetail.code,
                        null,
                        barringsDetail.title,
                        barringsDetail.description,
                        barringsDetail.description2,
                        barringsDetail.activated,
                        createListFromBarringsDetailValuesNetworkResponse(barringsDetail.values)
                    )
                )
            }
            // toList hands back a read-only List instead of exposing the mutable ArrayList used to
            // build it.
            return barringsDetailListModels.toList()
        }

        /**
         * Each option keeps its selected flag, which BarringsDetailsModel.selectedValue later
         * relies on.
         */
        private fun createListFromBarringsDetailValuesNetworkResponse(barringsDetailValuesNetworkResponse: List<BarringsDetailValuesNetworkResponse>): List<BarringsDetailValuesModel> {
            val barringsDetailValuesListModels = arrayListOf<BarringsDetailValuesModel>()
            barringsDetailValuesNetworkResponse.forEach { barringsDetailValues ->
                barringsDetailValuesListModels.add(
                    BarringsDetailValuesModel(
                        barringsDetailValues.value,
                        barringsDetailValues.label,
                        barringsDetailValues.selected
                    )
                )
            }
            return barringsDetailValuesListModels.toList()
        }

        /**
         * A null response returns BarringsModel(), with a null detail list and isPending false.
         * Otherwise isPending is passed through unchanged, even when it is null.
         */
        fun createFrom(response: BarringsWrapperNetworkResponse?): BarringsModel {

            response?.let {
                return BarringsModel(
                    createListFromBarringsDetailNetworkResponse(response.barrings),
                    response.isPending
                )
            } ?: run {
                return BarringsModel()
            }

        }
    }
}
