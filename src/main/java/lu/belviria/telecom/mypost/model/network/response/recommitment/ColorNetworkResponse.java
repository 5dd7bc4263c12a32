/*
 * Mutable JSON model of one color entry: a numeric id, a code, a name and two color strings for
 * main and border. It can be built empty and filled through setters, or filled in one step by the
 * five-argument constructor.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ColorNetworkResponse {

	private String borderColor;
	private String code;
	private Integer id;
	private String mainColor;
	private String name;

	/**
	 * Leaves every field null, the state a deserializer starts from before it calls the setters.
	 */
	public ColorNetworkResponse() {
	}

	/**
	 * Argument order is id, code, name, mainColor, borderColor, which differs from the field
	 * order, so positional calls must follow this list.
	 */
	public ColorNetworkResponse(final Integer id, final String code, final String name, final String mainColor, final String borderColor) {
		this.id = id;
		this.code = code;
		this.name = name;
		this.mainColor = mainColor;
		this.borderColor = borderColor;
	}

	public String getBorderColor() {
		return this.borderColor;
	}

	public String getCode() {
		return this.code;
	}

	public Integer getId() {
		return this.id;
	}

	public String getMainColor() {
		return this.mainColor;
	}

	public String getName() {
		return this.name;
	}

	public void setBorderColor(final String borderColor) {
		this.borderColor = borderColor;
	}

	public void setCode(final String code) {
		this.code = code;
	}
	public void setId(final Integer id) {
		this.id = id;
	}

	public void setMainColor(final String mainColor) {
		this.mainColor = mainColor;
	}

	public void setName(final String name) {
		this.name = name;
	}

}
