/*
 * Mutable JSON model of a country: a code, a phone code, a string id, a list of translations and a
 * zip code pattern, each with a plain getter and setter.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryResponse {

	private String code;
	private String codePhone;
	private String id;
	/**
	 * Null when the response has no translations array; the setter stores the given list reference
	 * as it is.
	 */
	private List<CountryTranslationResponse> translations;
	/**
	 * Kept as an uncompiled string; nothing here checks that it is a valid regular expression.
	 */
	private String zipCodeRegex;

	public String getCode() {
		return this.code;
	}

	public String getCodePhone() {
		return this.codePhone;
	}

	public String getId() {
		return this.id;
	}

	public List<CountryTranslationResponse> getTranslations() {
		return this.translations;
	}

	public String getZipCodeRegex() {
		return this.zipCodeRegex;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setCodePhone(final String codePhone) {
		this.codePhone = codePhone;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setTranslations(final List<CountryTranslationResponse> translations) {
		this.translations = translations;
	}

	public void setZipCodeRegex(final String zipCodeRegex) {
		this.zipCodeRegex = zipCodeRegex;
	}
}
