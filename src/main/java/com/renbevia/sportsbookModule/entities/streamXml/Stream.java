/*
 * Holds the single streamLaunchCode value read from JSON. A missing key leaves it null, and
 * toString still wraps it in quotes.
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Stream {

	@JsonProperty("streamLaunchCode")
	private String streamLaunchCode;

	public void setStreamLaunchCode(String streamLaunchCode){
		this.streamLaunchCode = streamLaunchCode;
	}

	public String getStreamLaunchCode(){
		return streamLaunchCode;
	}

	@Override
 	public String toString(){
		return 
			"Stream{" + 
			"streamLaunchCode = '" + streamLaunchCode + '\'' + 
			"}";
		}
}
