/*
 * Holds the start value under #text plus two timestamps, @feedTs and @eventTs, all as raw unparsed
 * strings. Any date parsing or time-zone handling, for example with Event's startTimeZone, falls
 * to the caller.
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Start{

	@JsonProperty("#text")
	private String text;

	@JsonProperty("@feedTs")
	private String feedTs;

	@JsonProperty("@eventTs")
	private String eventTs;

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setFeedTs(String feedTs){
		this.feedTs = feedTs;
	}

	public String getFeedTs(){
		return feedTs;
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
			"Start{" + 
			"#text = '" + text + '\'' + 
			",@feedTs = '" + feedTs + '\'' + 
			",@eventTs = '" + eventTs + '\'' + 
			"}";
		}
}
