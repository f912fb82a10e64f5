/*
 * Binds the event object of the stream data. Plain values become strings, start and finish become
 * nested Start and Finish objects, and country code, location and third-party id are kept untyped.
 * Keys beginning with @ are matched literally, so the id must arrive under the key "@id".
 */
package com.renbevia.sportsbookModule.entities.streamXml;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Event{

	@JsonProperty("contentTypeId")
	private String contentTypeId;

	/**
	 * Declared as Object, so Jackson stores whatever the JSON holds: a string, a number, a map for
	 * a nested object, a list, or null. Callers must check the runtime type before using it, and
	 * the same holds for location and thirdPartyEventId.
	 */
	@JsonProperty("countryCode")
	private Object countryCode;

	@JsonProperty("description")
	private String description;

	@JsonProperty("finish")
	private Finish finish;

	@JsonProperty("@id")
	private String id;

	@JsonProperty("location")
	private Object location;

	@JsonProperty("start")
	private Start start;

	/**
	 * Kept as a separate raw string, so turning the Start timestamps into a time needs this value
	 * as well.
	 */
	@JsonProperty("startTimeZone")
	private String startTimeZone;

	@JsonProperty("thirdPartyEventId")
	private Object thirdPartyEventId;

	public void setCountryCode(Object countryCode){
		this.countryCode = countryCode;
	}

	public Object getCountryCode(){
		return countryCode;
	}

	public void setContentTypeId(String contentTypeId){
		this.contentTypeId = contentTypeId;
	}

	public String getContentTypeId(){
		return contentTypeId;
	}

	public void setStart(Start start){
		this.start = start;
	}

	public Start getStart(){
		return start;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setFinish(Finish finish){
		this.finish = finish;
	}

	public Finish getFinish(){
		return finish;
	}

	public void setLocation(Object location){
		this.location = location;
	}

	public Object getLocation(){
		return location;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setThirdPartyEventId(Object thirdPartyEventId){
		this.thirdPartyEventId = thirdPartyEventId;
	}

	public Object getThirdPartyEventId(){
		return thirdPartyEventId;
	}

	public void setStartTimeZone(String startTimeZone){
		this.startTimeZone = startTimeZone;
	}

	public String getStartTimeZone(){
		return startTimeZone;
	}

	/**
	 * Start and Finish are printed through their own toString, so their text and timestamps show
	 * up nested inside this output.
	 */
	@Override
 	public String toString(){
		return 
			"Event{" + 
			"countryCode = '" + countryCode + '\'' + 
			",contentTypeId = '" + contentTypeId + '\'' + 
			",start = '" + start + '\'' + 
			",description = '" + description + '\'' + 
			",finish = '" + finish + '\'' + 
			",location = '" + location + '\'' + 
			",@id = '" + id + '\'' + 
			",thirdPartyEventId = '" + thirdPartyEventId + '\'' + 
			",startTimeZone = '" + startTimeZone + '\'' + 
			"}";
		}
}
