package com.torrodex.ara.service.dto.error;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for an error, as listed under its executed scenario.
 */
@Data
@NoArgsConstructor
public class ErrorWithProblemsDTO {

    private Long id;
    private String step;
    private String stepDefinition;
    private Integer stepLine;
    private String exception;

}
