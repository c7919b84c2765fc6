/*
 * Jackson bean holding a request body's mode and raw text; unknown JSON properties are skipped,
 * and Lombok adds constructors, accessors, equality, toString and with-copies.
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
 * Request body pojo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@With
public class Body {
	private String mode;
	private String raw;
}
