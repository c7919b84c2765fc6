/*
 * Maps Type entities to and from TypeWithSourceCodeDTO, where the related Source is flattened to
 * its code alone. Going to the entity, a Source holding just that code is built, and
 * removeEmptySource is then applied to the finished Type. Going to the DTO, the code is read
 * through a null-safe chain. The list methods delegate to the per-object methods.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.type.TypeWithSourceCodeDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TypeWithSourceCodeMapperImpl implements TypeWithSourceCodeMapper {

    @Override
    public List<Type> toEntity(Collection<TypeWithSourceCodeDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Type> list = new ArrayList<Type>( dtoList.size() );
        for ( TypeWithSourceCodeDTO typeWithSourceCodeDTO : dtoList ) {
            list.add( toEntity( typeWithSourceCodeDTO ) );
        }

        return list;
    }

    @Override
    public List<TypeWithSourceCodeDTO> toDto(Collection<Type> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<TypeWithSourceCodeDTO> list = new ArrayList<TypeWithSourceCodeDTO>( entityList.size() );
        for ( Type type : entityList ) {
            list.add( toDto( type ) );
        }

        return list;
    }

    @Override
    public Type toEntity(TypeWithSourceCodeDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Type type = new Type();

        // A Source is always created here, even when the DTO's source code is null, because the
        // helper returns null only for a null DTO.
        type.setSource( typeWithSourceCodeDTOToSource( dto ) );
        type.setCode( dto.getCode() );
        type.setName( dto.getName() );
        type.setBrowser( dto.isBrowser() );
        type.setMobile( dto.isMobile() );

        // Called last, after the source and all other fields are set, so it sees the complete
        // Type.
        removeEmptySource(type);

        return type;
    }

    @Override
    public TypeWithSourceCodeDTO toDto(Type entity) {
        if ( entity == null ) {
            return null;
        }

        TypeWithSourceCodeDTO typeWithSourceCodeDTO = new TypeWithSourceCodeDTO();

        // A null type, source or code all yield null, and the setter is then skipped, leaving the
        // DTO's initial source code.
        String sourceCode = entitySourceCode( entity );
        if ( sourceCode != null ) {
            typeWithSourceCodeDTO.setSourceCode( sourceCode );
        }
        typeWithSourceCodeDTO.setCode( entity.getCode() );
        typeWithSourceCodeDTO.setName( entity.getName() );
        typeWithSourceCodeDTO.setBrowser( entity.isBrowser() );
        typeWithSourceCodeDTO.setMobile( entity.isMobile() );

        return typeWithSourceCodeDTO;
    }

    protected Source typeWithSourceCodeDTOToSource(TypeWithSourceCodeDTO typeWithSourceCodeDTO) {
        if ( typeWithSourceCodeDTO == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( typeWithSourceCodeDTO.getSourceCode() );

        return source;
    }

    /**
     * Walks from Type to Source to code and returns null at the first missing link, so toDto never
     * dereferences a missing Source.
     */
    private String entitySourceCode(Type type) {
        if ( type == null ) {
            return null;
        }
        Source source = type.getSource();
        if ( source == null ) {
            return null;
        }
        String code = source.getCode();
        if ( code == null ) {
            return null;
        }
        return code;
    }
}
