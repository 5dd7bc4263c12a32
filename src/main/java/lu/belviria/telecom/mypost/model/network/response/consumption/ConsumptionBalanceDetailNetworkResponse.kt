/*
 * Holds one consumption balance entry as Jackson maps it from JSON. Every property is nullable and
 * defaults to null, so any field missing from the payload stays null. Numeric values come paired
 * with ready-made display strings, a second fup set mirrors the current and max pair, and image
 * details reuse ImageDetailNetworkResponse.
 */
package lu.belviria.telecom.mypost.model.network.response.consumption

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import lu.belviria.telecom.mypost.model.network.response.option.ImageDetailNetworkResponse

/**
 * Unknown JSON properties are skipped instead of failing deserialization, and when this object is
 * serialized, null properties are left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsumptionBalanceDetailNetworkResponse(
    val order: Int? = null,
    val code: String? = null,
    val lastUpdateDate: String? = null,
    val expirationDate: String? = null,
    val description1: String? = null,
    val description2: String? = null,
    val balanceDescription: String? = null,
    val help: String? = null,
    val currentValue: Double? = null,
    val currentValueToDisplay: String? = null,
    val maxValue: Double? = null,
    val maxValueToDisplay: String? = null,
    val fupCurrentValue: Double? = null,
    val fupCurrentValueToDisplay: String? = null,
    val fupMaxValue: Double? = null,
    val fupMaxValueToDisplay: String? = null,
    val unit: String? = null,
    val status: String? = null,
    val fupStatus: String? = null,
    val balanceGroup: String? = null,
    val size: String? = null,
    val sizeImage: ImageDetailNetworkResponse? = null,
    val images1: List<ImageDetailNetworkResponse>? = null,
    val images2: List<ImageDetailNetworkResponse>? = null,
    val type: String? = null,
    val title: String? = null,
    val shortTitle: String? = null,
    val catalogName: String? = null,
    val throttled: Boolean? = null,
    val stepMaxValue: Int? = null,
    val stepMaxValueToDisplay: String? = null,
    val stepMaxValues: List<Int>? = null,
    val stepPrices: List<Double>? = null
)
