package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * One subscriber entry of an account wrapper (subscriber and linked subscribers). No field of it is
 * read by the app; unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccountDetailNetworkResponse {
}
