/*
 * Top-level object of the stream data. It binds availableMediaFormats and event to their nested
 * classes and keeps the @serverTs attribute as a raw string. Deserializing it fills the whole
 * Event, Start, Finish and media format tree in one pass, and toString prints that tree
 * recursively.
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

public class XmlData{

	@JsonProperty("availableMediaFormats")
	private AvailableMediaFormats availableMediaFormats;

	@JsonProperty("event")
	private Event event;

	@JsonProperty("@serverTs")
	private String serverTs;

	public void setAvailableMediaFormats(AvailableMediaFormats availableMediaFormats){
		this.availableMediaFormats = availableMediaFormats;
	}

	public AvailableMediaFormats getAvailableMediaFormats(){
		return availableMediaFormats;
	}

	public void setEvent(Event event){
		this.event = event;
	}

	public Event getEvent(){
		return event;
	}

	public void setServerTs(String serverTs){
		this.serverTs = serverTs;
	}

	public String getServerTs(){
		return serverTs;
	}

	@Override
 	public String toString(){
		return 
			"XmlData{" + 
			"availableMediaFormats = '" + availableMediaFormats + '\'' + 
			",event = '" + event + '\'' + 
			",@serverTs = '" + serverTs + '\'' + 
			"}";
		}
}
