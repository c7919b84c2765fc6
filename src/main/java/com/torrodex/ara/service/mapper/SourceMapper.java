package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Source;
import com.torrodex.ara.service.dto.source.SourceDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Source} and its DTO {@link SourceDTO}
 * 
 */
@Mapper
public interface SourceMapper extends EntityMapper<SourceDTO, Source> {

}
