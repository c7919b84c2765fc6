package com.torrodex.ara.postman.bean;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Script event enumeration
 */
public enum Listen {
	/** The pre-request script */
	PRE_REQUEST,
	/** The test script */
	TEST;

	/** @return the lowercase representation, without underscores, for JSON marshalling */
	@JsonValue
	public String getJsonValue() {
		// PRE_REQUEST becomes "prerequest" and TEST becomes "test"; renaming a constant changes
		// its JSON value.
		return name().replace("_", "").toLowerCase();
	}
}
