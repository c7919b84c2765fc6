package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.service.dto.execution.ExecutionWithHandlingCountsDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity Execution and its DTO {@link ExecutionWithHandlingCountsDTO}.
 */
@Mapper(uses = { QualityThresholdMapper.class, QualitySeverityMapper.class })
public interface ExecutionWithHandlingCountsMapper extends EntityMapper<ExecutionWithHandlingCountsDTO, Execution> {
}
