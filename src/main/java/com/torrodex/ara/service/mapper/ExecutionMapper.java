package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.service.dto.execution.ExecutionDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity Execution and its DTO ExecutionDTO.
 */
@Mapper(uses = { QualityThresholdMapper.class, QualitySeverityMapper.class })
public interface ExecutionMapper extends EntityMapper<ExecutionDTO, Execution> {

}
