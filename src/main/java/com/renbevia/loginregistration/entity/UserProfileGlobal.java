package com.renbevia.loginregistration.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The signed-in player's profile, as the sign-in part hands it on and as a profile update sends
 * it; keys it does not map are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileGlobal {

	@JsonProperty("countryCode")
	private String countryCode;

	@JsonProperty("countryName")
	private String countryName;

	@JsonProperty("city")
	private String city;

	@JsonProperty("address")
	private String address;

	@JsonProperty("phone")
	private String phone;

	/**
	 * Empty, not null, when no email is stored.
	 */
	@JsonProperty("email")
	private String email = "";

	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}

	public String getCountryCode(){
		return countryCode;
	}

	public void setCountryName(String countryName){
		this.countryName = countryName;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}
}
