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
 * Execution of an item during the newman run.
 * <p>In fact this is a pojo of the execution attribute of the newman run result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@With
public class Execution {
	private ItemId item;
	private Request request;
	private Response response;
	/**
	 * Stays null, not empty, when the run result has no assertions key, so callers must check
	 * before iterating.
	 */
	private Assertion[] assertions;
}
