/*
 * Copies Severity fields between the entity and SeverityDTO: code, position, name, short name,
 * initials and the default-on-missing flag. Collection methods map each element through the
 * single-object methods, keep the input order, and return null for a null collection.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Severity;
import com.torrodex.ara.service.dto.severity.SeverityDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SeverityMapperImpl implements SeverityMapper {

    @Override
    public Severity toEntity(SeverityDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Severity severity = new Severity();

        severity.setCode( dto.getCode() );
        // Position is copied only when the DTO has one, so a null position is never passed to the
        // setter and the new Severity keeps its initial position; toDto copies position without
        // this check.
        if ( dto.getPosition() != null ) {
            severity.setPosition( dto.getPosition() );
        }
        severity.setName( dto.getName() );
        severity.setShortName( dto.getShortName() );
        severity.setInitials( dto.getInitials() );
        severity.setDefaultOnMissing( dto.isDefaultOnMissing() );

        return severity;
    }

    @Override
    public SeverityDTO toDto(Severity entity) {
        if ( entity == null ) {
            return null;
        }

        SeverityDTO severityDTO = new SeverityDTO();

        severityDTO.setCode( entity.getCode() );
        severityDTO.setPosition( entity.getPosition() );
        severityDTO.setName( entity.getName() );
        severityDTO.setShortName( entity.getShortName() );
        severityDTO.setInitials( entity.getInitials() );
        severityDTO.setDefaultOnMissing( entity.isDefaultOnMissing() );

        return severityDTO;
    }

    @Override
    public List<Severity> toEntity(Collection<SeverityDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Pre-sized to the input; a null DTO in the collection yields a null entry at the same
        // index.
        List<Severity> list = new ArrayList<Severity>( dtoList.size() );
        for ( SeverityDTO severityDTO : dtoList ) {
            list.add( toEntity( severityDTO ) );
        }

        return list;
    }

    @Override
    public List<SeverityDTO> toDto(Collection<Severity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Same shape as the DTO-to-entity list: size, order and null elements are carried over.
        List<SeverityDTO> list = new ArrayList<SeverityDTO>( entityList.size() );
        for ( Severity severity : entityList ) {
            list.add( toDto( severity ) );
        }

        return list;
    }
}
