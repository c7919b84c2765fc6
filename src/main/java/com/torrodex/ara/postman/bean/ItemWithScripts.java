/*
 * Maps one node of a Postman collection JSON, keeping its scripts; Jackson skips unknown
 * properties and Lombok generates accessors, constructors, equality and with-copies.
 */
package com.torrodex.ara.postman.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.With;

/**
 * Item but with scripts
 * <p>In fact this is a pojo of the postman.collection.json.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@With
public class ItemWithScripts {
	private String id;
	private String name;
	private Request request;
	/**
	 * Nested nodes from the JSON "item" array, read recursively into this same type.
	 */
	@JsonProperty("item") private ItemWithScripts[] children;
	@JsonProperty("_postman_isSubFolder") private boolean isSubFolder;
	@JsonProperty("event") private Event[] events;
}
