package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An error raised by a step of an executed scenario.
 */
@Getter
@Setter
@NoArgsConstructor
public class Error {

    private Long id;
    private ExecutedScenario executedScenario;
    private String step;
    private String stepDefinition;
    private Integer stepLine;
    private String exception;

}
