/*
 * Mutable JSON model of one discount: an amount, a code, and title and text key strings.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DiscountNetworkResponse {

	/**
	 * Declared as Number, so its concrete class depends on how it was set or parsed; read it
	 * through methods such as doubleValue() rather than casting it to one subtype.
	 */
	private Number amount;
	private String code;
	private String textKey;
	private String titleKey;

	public DiscountNetworkResponse() {
	}

	/**
	 * Argument order is amount, code, titleKey, textKey, so the two key strings come last and in
	 * that order.
	 */
	public DiscountNetworkResponse(final Number amount, final String code, final String titleKey, final String textKey) {
		this.amount = amount;
		this.code = code;
		this.titleKey = titleKey;
		this.textKey = textKey;
	}

	public Number getAmount() {
		return this.amount;
	}

	public String getCode() {
		return this.code;
	}

	public String getTextKey() {
		return this.textKey;
	}

	public String getTitleKey() {
		return this.titleKey;
	}

	public void setAmount(final Number amount) {
		this.amount = amount;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setTextKey(final String textKey) {
		this.textKey = textKey;
	}

	public void setTitleKey(final String titleKey) {
		this.titleKey = titleKey;
	}

}
