/*
 * Holds one record that Jackson builds from the JSON keys HorceBXml, HorceCXml and RacingId. Any
 * other key is skipped because of ignoreUnknown, and toString prints the three values.
 */
package com.renbevia.sportsbookModule.entities.horses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HorseXml {

	@JsonProperty("HorceBXml")
	private String horceBXml;

	@JsonProperty("HorceCXml")
	private String horceCXml;

	/**
	 * This is a primitive int, so a record without RacingId leaves it at 0 rather than null.
	 */
	@JsonProperty("RacingId")
	private int racingId;

	public void setHorceBXml(String horceBXml){
		this.horceBXml = horceBXml;
	}

	public String getHorceBXml(){
		return horceBXml;
	}

	public void setHorceCXml(String horceCXml){
		this.horceCXml = horceCXml;
	}

	public String getHorceCXml(){
		return horceCXml;
	}

	public void setRacingId(int racingId){
		this.racingId = racingId;
	}

	public int getRacingId(){
		return racingId;
	}

	@Override
	public String toString(){
		return
				"XmlData{" +
						"horceBXml = '" + horceBXml + '\'' +
						",horceCXml = '" + horceCXml + '\'' +
						",racingId = '" + racingId + '\'' +
						"}";
	}
}
