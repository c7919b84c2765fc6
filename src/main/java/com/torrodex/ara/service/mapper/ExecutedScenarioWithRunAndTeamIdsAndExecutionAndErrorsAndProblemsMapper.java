package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.ExecutedScenario;
import com.torrodex.ara.service.dto.executedscenario.ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity ExecutedScenario and its DTO with run, execution and errors. Nested
 * executions are converted through ExecutionMapper.
 */
@Mapper(uses = ExecutionMapper.class)
public interface ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsMapper extends EntityMapper<ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO, ExecutedScenario> {
}
