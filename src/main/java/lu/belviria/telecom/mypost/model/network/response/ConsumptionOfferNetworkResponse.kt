/*
 * Holds one consumption offer as read from JSON by Jackson. Every field is nullable and defaults
 * to null, so a key absent from the payload stays null. Images come as nested
 * ImageDetailNetworkResponse objects.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import lu.belviria.telecom.mypost.model.network.response.option.ImageDetailNetworkResponse

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and null fields are left out
 * when the object is serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class ConsumptionOfferNetworkResponse(
    val code: String? = null,
    val description: String? = null,
    val name: String? = null,
    val nameImage: ImageDetailNetworkResponse? = null,
    val size: String? = null,
    val sizeImage: ImageDetailNetworkResponse? = null,
    val outOfBundle: Double? = null,
    val outOfBundleUnit: String? = null,
    val creditRemaining: Double? = null,
    val creditRemainingUnit: String? = null,
    val isBlockedImage: ImageDetailNetworkResponse? = null,
    val blocked: Boolean? = null
)
