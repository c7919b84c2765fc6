/*
 * Declares, with MapStruct's @Mapper, a Run to RunWithExecutionDTO mapper whose nested executions
 * are handled by ExecutionMapper.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Run;
import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;

import org.mapstruct.Mapper;

@Mapper(uses = ExecutionMapper.class)
public interface RunWithExecutionMapper extends EntityMapper<RunWithExecutionDTO, Run> {
}
