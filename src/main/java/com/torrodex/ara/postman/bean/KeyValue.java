/*
 * Holds one key and value pair as read by Jackson, which ignores unknown JSON properties; Lombok
 * generates the accessors, constructors, equality and with-copies.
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
 * Generic key-value couple pojo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@With
public class KeyValue {
	private String key;
	private String value;
}
