/*
 * Declares a MapStruct mapper between Execution entities and history-point DTOs, delegating
 * quality threshold and severity conversions to their own mappers.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.service.dto.execution.ExecutionHistoryPointDTO;

import org.mapstruct.Mapper;

@Mapper(uses = {QualityThresholdMapper.class, QualitySeverityMapper.class})
public interface ExecutionHistoryPointMapper extends EntityMapper<ExecutionHistoryPointDTO, Execution> {
}
