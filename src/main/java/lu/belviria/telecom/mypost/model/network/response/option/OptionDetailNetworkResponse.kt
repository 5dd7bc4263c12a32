package lu.belviria.telecom.mypost.model.network.response.option

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON fields are ignored, and null fields are left out when serialized. A missing order
 * becomes 0. Missing flags become false, so such an option can be neither activated nor disabled
 * and is not invoice-only. Either price may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OptionDetailNetworkResponse(
    //The order number of the option
    val order: Int = 0,
    //The option code
    val code: String? = null,
    //The catalog name of the product
    val catalogName: String? = null,
    //The global status of the option on the subscription
    val activationStatus: String? = null,
    //Title to display on application
    val title: String? = null,
    //Description to display on application
    val description: String? = null,
    //Short description to display on application
    val shortDescription: String? = null,
    val optionGroup: String? = null,
    //The period of time during which the option will be free of charge
    val isFreeUntil: String? = null,
    val size: String? = null,
    //The price of the option if it is sold
    val salePrice: PriceNetworkResponse? = null,
    //The price of the option if it is rented
    val rentPrice: PriceNetworkResponse? = null,
    //The type of the price
    val priceType: String? = null,
    //The label of the price
    val priceLabel: String? = null,
    //Is the option can be activated by the consumer
    val canBeActivated: Boolean = false,
    //Is the option can be disabled by the consumer
    val canBeDisabled: Boolean = false,
    val logo: ImageDetailNetworkResponse? = null,
    // Whether the option is only available via invoice, no activation in the app is allowed
    val onInvoiceOnly: Boolean = false
)
