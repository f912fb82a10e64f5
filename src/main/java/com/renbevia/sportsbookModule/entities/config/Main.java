/*
 * Maps the "main" object of app_config.json. Jackson leaves keys that are absent at Java defaults,
 * so a missing siteId is 0, every missing flag is false and every missing address is null. Main
 * has no ignoreUnknown, so a default mapper refuses a key here that it does not map.
 */
package com.renbevia.sportsbookModule.entities.config;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The site and profile rules of the account details screen, and the servers a profile update
 * goes to.
 */
public class Main{

	@JsonProperty("siteId")
	private int siteId;

	@JsonProperty("haveFranceWL")
	private boolean haveFranceWL;

	@JsonProperty("havePinOption")
	private boolean havePinOption;

	/**
	 * How many characters the PIN field takes, used with havePinOption.
	 */
	@JsonProperty("pinCharsCount")
	private int pinCharsCount;

	@JsonProperty("fullProfileNotEditable")
	private boolean fullProfileNotEditable;

	/**
	 * Chooses the operator server over the sportsbook server for profile updates.
	 */
	@JsonProperty("operatorIntegrationEnabled")
	private boolean operatorIntegrationEnabled;

	/**
	 * The address NetworkController posts updates to; operatorUrl serves the same role for the
	 * integration controller.
	 */
	@JsonProperty("sportsbookUrl")
	private String sportsbookUrl;

	@JsonProperty("operatorUrl")
	private String operatorUrl;

	@JsonProperty("registrationConfig")
	private RegistrationConfig registrationConfig;

	public int getSiteId(){
		return siteId;
	}

	public boolean isHaveFranceWL(){
		return haveFranceWL;
	}

	public boolean isHavePinOption(){
		return havePinOption;
	}

	public int getPinCharsCount(){
		return pinCharsCount;
	}

	public boolean isFullProfileNotEditable(){
		return fullProfileNotEditable;
	}

	public boolean isOperatorIntegrationEnabled(){
		return operatorIntegrationEnabled;
	}

	public String getSportsbookUrl(){
		return sportsbookUrl;
	}

	public String getOperatorUrl(){
		return operatorUrl;
	}

	public RegistrationConfig getRegistrationConfig(){
		return registrationConfig;
	}
}
