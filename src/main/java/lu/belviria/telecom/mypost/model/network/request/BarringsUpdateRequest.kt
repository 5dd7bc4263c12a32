/*
 * Builds a barrings update request; createFrom folds a BarringsModel's list of barring entries
 * into one string per barring type. Each of the six fields starts at the NONE code and is
 * overwritten only by an activated entry whose code maps to that type, so the request always
 * carries a value for every type.
 */
package lu.belviria.telecom.mypost.model.network.request

import lu.belviria.telecom.mypost.model.dataModel.BarringsCode
import lu.belviria.telecom.mypost.model.dataModel.BarringsModel

data class BarringsUpdateRequest(
    var gprs: String? = "",
    val outgoingCalls: String? = "",
    val roaming: String? = "",
    val smsPremium: String? = "",
    val outgoingPremiumCalls: String? = "",
    val incomingCalls: String? = ""
) {
    companion object {
        fun createFrom(barringsModel: BarringsModel): BarringsUpdateRequest {
            // These starting values differ from the constructor's empty-string defaults: a type
            // with no activated entry is sent as the NONE code.
            var gprs = BarringsCode.NONE.code
            var outgoingCalls = BarringsCode.NONE.code
            var roaming = BarringsCode.NONE.code
            var smsPremium = BarringsCode.NONE.code
            var outgoingPremiumCalls = BarringsCode.NONE.code
            var incomingCalls = BarringsCode.NONE.code

            // A null detail list skips the loop and leaves all six fields at NONE.
            barringsModel.barringsDetailList?.apply {
                for (model in this) {
                    // Entries with a null code are skipped; inside this block, this is the code
                    // string passed to fromString.
                    model.code?.apply {
                        if (model.activated) {
                            // Codes that map to none of the six types fall into else and are
                            // ignored; if several activated entries map to one type, the last in
                            // list order wins, e.g. GPRS entries with values A then B give gprs =
                            // B.
                            when (BarringsCode.fromString(this)) {
                                BarringsCode.GPRS -> {
                                    gprs = model.selectedValue
                                }
                                BarringsCode.ROAMING -> {
                                    roaming = model.selectedValue
                                }
                                BarringsCode.SMS_PREMIUM -> {
                                    smsPremium = model.selectedValue
                                }
                                BarringsCode.OUTGOING_CALLS -> {
                                    outgoingCalls = model.selectedValue
                                }
                                BarringsCode.OUTGOING_PREMIUM_CALLS -> {
                                    outgoingPremiumCalls = model.selectedValue
                                }
                                BarringsCode.INCOMING_CALLS -> {
                                    incomingCalls = model.selectedValue
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }

            return BarringsUpdateRequest(
                gprs = gprs,
                outgoingCalls = outgoingCalls,
                roaming = roaming,
                smsPremium = smsPremium,
                outgoingPremiumCalls = outgoingPremiumCalls,
                incomingCalls = incomingCalls
            )
        }
    }
}
