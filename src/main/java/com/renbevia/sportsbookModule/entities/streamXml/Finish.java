/*
 * Holds the text content under the key #text and the eventTs attribute under @eventTs. Neither is
 * parsed, so both stay raw strings and a missing key leaves null.
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Finish{

	@JsonProperty("#text")
	private String text;

	@JsonProperty("@eventTs")
	private String eventTs;

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setEventTs(String eventTs){
		this.eventTs = eventTs;
	}

	public String getEventTs(){
		return eventTs;
	}

	@Override
 	public String toString(){
		return 
			"Finish{" + 
			"#text = '" + text + '\'' + 
			",@eventTs = '" + eventTs + '\'' + 
			"}";
		}
}
