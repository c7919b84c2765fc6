package com.torrodex.ara.service.dto.error;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for an error, with its executed scenario, run, execution and problems.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsDTO extends ErrorWithExecutedScenarioAndRunAndExecutionDTO {

}
