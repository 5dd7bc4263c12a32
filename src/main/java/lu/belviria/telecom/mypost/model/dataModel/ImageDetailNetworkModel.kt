/*
 * Maps a network image detail response to a model holding its id, url and order. A null response
 * gives an empty model with null id and url and order 0.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.option.ImageDetailNetworkResponse

data class ImageDetailNetworkModel(
    var id: String? = null,
    var url: String? = null,
    var order: Int = 0
) {
    companion object {
        fun createFrom(response: ImageDetailNetworkResponse?): ImageDetailNetworkModel {
            response?.let {
                return ImageDetailNetworkModel(
                    it.id,
                    it.url,
                    it.order
                )
            }
            return ImageDetailNetworkModel()
        }
    }
}
