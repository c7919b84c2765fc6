/*
 * Declares a MapStruct mapper between Error and its scenario, run and execution DTO;
 * ExecutionMapper handles nested executions.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Error;
import com.torrodex.ara.service.dto.error.ErrorWithExecutedScenarioAndRunAndExecutionDTO;

import org.mapstruct.Mapper;

@Mapper(uses = ExecutionMapper.class)
public interface ErrorWithExecutedScenarioAndRunAndExecutionMapper extends EntityMapper<ErrorWithExecutedScenarioAndRunAndExecutionDTO, Error> {
}
