/*
 * Maps one media format entry whose keys keep their XML-style prefixes.
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One item of AvailableMediaFormats' "mediaFormat" list; its keys are literal, like Start's.
 */
public class MediaFormatItem{

	/**
	 * The "#text" key holds the element's text.
	 */
	@JsonProperty("#text")
	private String text;

	@JsonProperty("@id")
	private String id;

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	/**
	 * Prints the keys with their prefixes, as they appear in the JSON.
	 */
	@Override
 	public String toString(){
		return 
			"MediaFormatItem{" + 
			"#text = '" + text + '\'' + 
			",@id = '" + id + '\'' + 
			"}";
		}
}
