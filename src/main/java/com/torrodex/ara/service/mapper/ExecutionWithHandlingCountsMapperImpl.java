/*
 * Converts between the Execution entity and ExecutionWithHandlingCountsDTO by copying the
 * execution's own scalar fields. Quality thresholds and severities go through the two injected
 * mappers, and nested runs and deployments are not mapped. toDto fills only the fields set below,
 * so any further DTO properties keep their defaults until something else sets them. Null input
 * yields null, and the Collection overloads delegate element by element to the single-item
 * methods.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.service.dto.execution.ExecutionWithHandlingCountsDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A Spring bean whose delegate mappers arrive only by injection; created with new, every non-null
 * conversion fails at the first delegate call.
 */
@Component
public class ExecutionWithHandlingCountsMapperImpl implements ExecutionWithHandlingCountsMapper {

    @Autowired
    private QualityThresholdMapper qualityThresholdMapper;
    @Autowired
    private QualitySeverityMapper qualitySeverityMapper;

    @Override
    public Execution toEntity(ExecutionWithHandlingCountsDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Execution execution = new Execution();

        execution.setId( dto.getId() );
        execution.setBranch( dto.getBranch() );
        execution.setName( dto.getName() );
        execution.setRelease( dto.getRelease() );
        execution.setVersion( dto.getVersion() );
        execution.setBuildDateTime( dto.getBuildDateTime() );
        execution.setTestDateTime( dto.getTestDateTime() );
        execution.setJobUrl( dto.getJobUrl() );
        execution.setStatus( dto.getStatus() );
        execution.setResult( dto.getResult() );
        execution.setAcceptance( dto.getAcceptance() );
        execution.setDiscardReason( dto.getDiscardReason() );
        // Taken straight from the DTO's is-getter; the opposite direction needs the null guard in
        // toDto.
        execution.setBlockingValidation( dto.isBlockingValidation() );
        execution.setQualityThresholds( qualityThresholdMapper.map( dto.getQualityThresholds() ) );
        execution.setQualityStatus( dto.getQualityStatus() );
        execution.setQualitySeverities( qualitySeverityMapper.qualitySeverityDTOToString( dto.getQualitySeverities() ) );
        execution.setDuration( dto.getDuration() );
        execution.setEstimatedDuration( dto.getEstimatedDuration() );

        return execution;
    }

    @Override
    public ExecutionWithHandlingCountsDTO toDto(Execution entity) {
        if ( entity == null ) {
            return null;
        }

        ExecutionWithHandlingCountsDTO executionWithHandlingCountsDTO = new ExecutionWithHandlingCountsDTO();

        executionWithHandlingCountsDTO.setId( entity.getId() );
        executionWithHandlingCountsDTO.setBranch( entity.getBranch() );
        executionWithHandlingCountsDTO.setName( entity.getName() );
        executionWithHandlingCountsDTO.setRelease( entity.getRelease() );
        executionWithHandlingCountsDTO.setVersion( entity.getVersion() );
        executionWithHandlingCountsDTO.setBuildDateTime( entity.getBuildDateTime() );
        executionWithHandlingCountsDTO.setTestDateTime( entity.getTestDateTime() );
        executionWithHandlingCountsDTO.setJobUrl( entity.getJobUrl() );
        executionWithHandlingCountsDTO.setStatus( entity.getStatus() );
        executionWithHandlingCountsDTO.setResult( entity.getResult() );
        executionWithHandlingCountsDTO.setAcceptance( entity.getAcceptance() );
        executionWithHandlingCountsDTO.setDiscardReason( entity.getDiscardReason() );
        // Skipped when the entity holds null, so the DTO keeps the value it had after
        // construction.
        if ( entity.getBlockingValidation() != null ) {
            executionWithHandlingCountsDTO.setBlockingValidation( entity.getBlockingValidation() );
        }
        executionWithHandlingCountsDTO.setQualityThresholds( qualityThresholdMapper.map( entity.getQualityThresholds() ) );
        executionWithHandlingCountsDTO.setQualityStatus( entity.getQualityStatus() );
        executionWithHandlingCountsDTO.setQualitySeverities( qualitySeverityMapper.stringToQualitySeverityDTO( entity.getQualitySeverities() ) );
        executionWithHandlingCountsDTO.setDuration( entity.getDuration() );
        executionWithHandlingCountsDTO.setEstimatedDuration( entity.getEstimatedDuration() );

        return executionWithHandlingCountsDTO;
    }

    /**
     * Builds a list presized to the input and maps each element through toEntity, so a null
     * element becomes a null entry and order follows the collection's iteration.
     */
    @Override
    public List<Execution> toEntity(Collection<ExecutionWithHandlingCountsDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Execution> list = new ArrayList<Execution>( dtoList.size() );
        for ( ExecutionWithHandlingCountsDTO executionWithHandlingCountsDTO : dtoList ) {
            list.add( toEntity( executionWithHandlingCountsDTO ) );
        }

        return list;
    }

    /**
     * Mirrors the entity overload: same length, same order, and a null element maps to a null DTO
     * entry.
     */
    @Override
    public List<ExecutionWithHandlingCountsDTO> toDto(Collection<Execution> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ExecutionWithHandlingCountsDTO> list = new ArrayList<ExecutionWithHandlingCountsDTO>( entityList.size() );
        for ( Execution execution : entityList ) {
            list.add( toDto( execution ) );
        }

        return list;
    }
}
