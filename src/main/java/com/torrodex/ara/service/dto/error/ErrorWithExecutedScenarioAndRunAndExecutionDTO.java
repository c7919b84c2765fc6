package com.torrodex.ara.service.dto.error;

import com.torrodex.ara.service.dto.executedscenario.ExecutedScenarioWithRunAndExecutionDTO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for an error, with its executed scenario, run and execution.
 */
@Data
@NoArgsConstructor
public class ErrorWithExecutedScenarioAndRunAndExecutionDTO {

    private Long id;
    private ExecutedScenarioWithRunAndExecutionDTO executedScenario;
    private String step;
    private String stepDefinition;
    private Integer stepLine;
    private String exception;

}
