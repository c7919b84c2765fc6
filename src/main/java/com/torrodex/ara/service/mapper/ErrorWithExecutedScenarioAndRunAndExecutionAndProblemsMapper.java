package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Error;
import com.torrodex.ara.service.dto.error.ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity Error and its DTO with executed scenario, run, execution and problems.
 * Nested executions are converted through ExecutionMapper.
 */
@Mapper(uses = ExecutionMapper.class)
public interface ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsMapper extends EntityMapper<ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsDTO, Error> {
}
