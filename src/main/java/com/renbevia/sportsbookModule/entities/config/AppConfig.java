package com.renbevia.sportsbookModule.entities.config;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The app's settings, read by the start from assets/app_config.json.
 */
public class AppConfig{

	@JsonProperty("main")
	private Main main;

	public Main getMain(){
		return main;
	}
}
