package lu.belviria.telecom.mypost.model.network.response.option

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are ignored. A missing order becomes 0, and id and url may stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ImageDetailNetworkResponse(
    //The identifier of the image
    var id: String? = null,
    //The link to download the image
    var url: String? = null,
    //The order of the image
    var order: Int = 0
)
