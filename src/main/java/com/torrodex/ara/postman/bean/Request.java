/*
 * Holds a request as Jackson reads it from JSON, ignoring unknown properties: its URL, headers,
 * method and body.
 */
package com.torrodex.ara.postman.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.With;

/**
 * Request pojo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@With
public class Request {
	private Url url;
	/**
	 * Headers as key and value pairs, kept in their JSON array order.
	 */
	private KeyValue[] header;
	private String method;
	private Body body;
}
