package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.type.TypeWithSourceCodeDTO;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

/**
 * Mapper for the entity {@link Type} and its DTO {@link TypeWithSourceCodeDTO}, where the source
 * is known by its code alone.
 */
@Mapper
public interface TypeWithSourceCodeMapper extends EntityMapper<TypeWithSourceCodeDTO, Type> {

    /**
     * A DTO without a source code gives a Type without a Source, not one with a code-less Source.
     *
     * @param type the type just mapped from a DTO
     */
    @AfterMapping
    default void removeEmptySource(@MappingTarget Type type) {
        if (type.getSource() != null && type.getSource().getCode() == null) {
            type.setSource(null);
        }
    }

}
