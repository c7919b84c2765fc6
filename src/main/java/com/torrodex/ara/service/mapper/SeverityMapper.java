package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Severity;
import com.torrodex.ara.service.dto.severity.SeverityDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Severity} and its DTO {@link SeverityDTO}
 * 
 */
@Mapper
public interface SeverityMapper extends EntityMapper<SeverityDTO, Severity> {

}
