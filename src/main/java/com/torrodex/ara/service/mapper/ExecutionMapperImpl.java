/*
 * Converts between the Execution entity and ExecutionDTO as a flat copy of the execution's own
 * fields. Quality thresholds and severities go through the two injected mappers, and nothing
 * nested such as runs or deployments is touched. A null argument gives null, and the Collection
 * overloads loop over the single-item methods.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.service.dto.execution.ExecutionDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Must be obtained from Spring: the delegate fields are filled only by injection, and both
 * single-item methods call them on every non-null input.
 */
@Component
public class ExecutionMapperImpl implements ExecutionMapper {

    @Autowired
    private QualityThresholdMapper qualityThresholdMapper;
    @Autowired
    private QualitySeverityMapper qualitySeverityMapper;

    @Override
    public Execution toEntity(ExecutionDTO dto) {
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
        // Copied unguarded from the DTO's is-getter, while toDto below guards against the entity
        // holding null.
        execution.setBlockingValidation( dto.isBlockingValidation() );
        execution.setQualityThresholds( qualityThresholdMapper.map( dto.getQualityThresholds() ) );
        execution.setQualityStatus( dto.getQualityStatus() );
        execution.setQualitySeverities( qualitySeverityMapper.qualitySeverityDTOToString( dto.getQualitySeverities() ) );
        execution.setDuration( dto.getDuration() );
        execution.setEstimatedDuration( dto.getEstimatedDuration() );

        return execution;
    }

    @Override
    public ExecutionDTO toDto(Execution entity) {
        if ( entity == null ) {
            return null;
        }

        ExecutionDTO executionDTO = new ExecutionDTO();

        executionDTO.setId( entity.getId() );
        executionDTO.setBranch( entity.getBranch() );
        executionDTO.setName( entity.getName() );
        executionDTO.setRelease( entity.getRelease() );
        executionDTO.setVersion( entity.getVersion() );
        executionDTO.setBuildDateTime( entity.getBuildDateTime() );
        executionDTO.setTestDateTime( entity.getTestDateTime() );
        executionDTO.setJobUrl( entity.getJobUrl() );
        executionDTO.setStatus( entity.getStatus() );
        executionDTO.setResult( entity.getResult() );
        executionDTO.setAcceptance( entity.getAcceptance() );
        executionDTO.setDiscardReason( entity.getDiscardReason() );
        // When the entity has no value the DTO keeps its constructor default instead of receiving
        // null.
        if ( entity.getBlockingValidation() != null ) {
            executionDTO.setBlockingValidation( entity.getBlockingValidation() );
        }
        executionDTO.setQualityThresholds( qualityThresholdMapper.map( entity.getQualityThresholds() ) );
        executionDTO.setQualityStatus( entity.getQualityStatus() );
        executionDTO.setQualitySeverities( qualitySeverityMapper.stringToQualitySeverityDTO( entity.getQualitySeverities() ) );
        executionDTO.setDuration( entity.getDuration() );
        executionDTO.setEstimatedDuration( entity.getEstimatedDuration() );

        return executionDTO;
    }

    /**
     * Returns a new list presized to the input with one entity per element, in iteration order;
     * null elements map to null entries.
     */
    @Override
    public List<Execution> toEntity(Collection<ExecutionDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Execution> list = new ArrayList<Execution>( dtoList.size() );
        for ( ExecutionDTO executionDTO : dtoList ) {
            list.add( toEntity( executionDTO ) );
        }

        return list;
    }

    /**
     * One toDto call per element, so the output list has the same length and order as the input's
     * iteration.
     */
    @Override
    public List<ExecutionDTO> toDto(Collection<Execution> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ExecutionDTO> list = new ArrayList<ExecutionDTO>( entityList.size() );
        for ( Execution execution : entityList ) {
            list.add( toDto( execution ) );
        }

        return list;
    }
}
