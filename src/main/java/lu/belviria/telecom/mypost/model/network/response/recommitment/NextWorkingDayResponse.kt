/*
 * Jackson-mapped next working day result; every field is nullable with a default, so partial JSON
 * still deserializes.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.time.DayOfWeek as WeekDay

/**
 * Unknown keys are ignored; null fields are omitted on serialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NextWorkingDayResponse(
        var date: String? = null,
        var year: Int? = null,
        var dayOfMonth: Int?  = null,
        var monthValue: Int? = null,
        var month: String? = null,
        var dayOfWeek: WeekDay? = null
)
