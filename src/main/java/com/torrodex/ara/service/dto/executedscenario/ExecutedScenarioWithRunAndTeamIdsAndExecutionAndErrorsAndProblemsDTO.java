package com.torrodex.ara.service.dto.executedscenario;

import com.torrodex.ara.service.dto.error.ErrorWithProblemsDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for an executed scenario, with its run, execution and errors.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO extends ExecutedScenarioWithRunAndExecutionDTO {

    private List<ErrorWithProblemsDTO> errors;

}
