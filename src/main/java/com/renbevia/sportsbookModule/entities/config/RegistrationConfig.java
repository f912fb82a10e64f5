package com.renbevia.sportsbookModule.entities.config;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RegistrationConfig{

	/**
	 * A regular expression the whole phone number must match; empty accepts any number.
	 */
	@JsonProperty("phoneNumberPattern")
	private String phoneNumberPattern;

	public String getPhoneNumberPattern(){
		return phoneNumberPattern;
	}
}
