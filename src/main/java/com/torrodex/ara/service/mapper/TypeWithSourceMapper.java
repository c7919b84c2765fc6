package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Type} and its DTO {@link TypeWithSourceDTO}
 * 
 */
@Mapper
public interface TypeWithSourceMapper extends EntityMapper<TypeWithSourceDTO, Type> {

}
