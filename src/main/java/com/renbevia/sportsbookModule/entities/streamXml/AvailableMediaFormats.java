/*
 * Wraps the list bound from the mediaFormat key. The list stays null when that key is absent, and
 * toString prints each item through the list's own toString.
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AvailableMediaFormats{

	@JsonProperty("mediaFormat")
	private List<MediaFormatItem> mediaFormat;

	public void setMediaFormat(List<MediaFormatItem> mediaFormat){
		this.mediaFormat = mediaFormat;
	}

	public List<MediaFormatItem> getMediaFormat(){
		return mediaFormat;
	}

	@Override
 	public String toString(){
		return 
			"AvailableMediaFormats{" + 
			"mediaFormat = '" + mediaFormat + '\'' + 
			"}";
		}
}
