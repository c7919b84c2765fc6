/*
 * Maps Type entities to and from TypeWithSourceDTO, where the related Source travels as a full
 * nested SourceDTO rather than as a code. Type fields are copied directly. The nested source goes
 * through two helper methods that copy the same Source and SourceDTO fields, including the letter
 * conversion between string and character. List methods delegate to the per-object methods and
 * return null for a null collection.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TypeWithSourceMapperImpl implements TypeWithSourceMapper {

    @Override
    public Type toEntity(TypeWithSourceDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Type type = new Type();

        type.setCode( dto.getCode() );
        type.setName( dto.getName() );
        type.setBrowser( dto.isBrowser() );
        type.setMobile( dto.isMobile() );
        // A null nested SourceDTO gives a null source; otherwise a new Source is built from every
        // field of the nested DTO.
        type.setSource( sourceDTOToSource( dto.getSource() ) );

        return type;
    }

    @Override
    public TypeWithSourceDTO toDto(Type entity) {
        if ( entity == null ) {
            return null;
        }

        TypeWithSourceDTO typeWithSourceDTO = new TypeWithSourceDTO();

        typeWithSourceDTO.setCode( entity.getCode() );
        typeWithSourceDTO.setName( entity.getName() );
        typeWithSourceDTO.setBrowser( entity.isBrowser() );
        typeWithSourceDTO.setMobile( entity.isMobile() );
        // The nested source is copied in full, so the DTO carries every Source field that
        // SourceDTO holds, not only its code.
        typeWithSourceDTO.setSource( sourceToSourceDTO( entity.getSource() ) );

        return typeWithSourceDTO;
    }

    @Override
    public List<Type> toEntity(Collection<TypeWithSourceDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Null elements map to null entries, keeping the input's size and order.
        List<Type> list = new ArrayList<Type>( dtoList.size() );
        for ( TypeWithSourceDTO typeWithSourceDTO : dtoList ) {
            list.add( toEntity( typeWithSourceDTO ) );
        }

        return list;
    }

    @Override
    public List<TypeWithSourceDTO> toDto(Collection<Type> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<TypeWithSourceDTO> list = new ArrayList<TypeWithSourceDTO>( entityList.size() );
        for ( Type type : entityList ) {
            list.add( toDto( type ) );
        }

        return list;
    }

    protected Source sourceDTOToSource(SourceDTO sourceDTO) {
        if ( sourceDTO == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( sourceDTO.getCode() );
        source.setName( sourceDTO.getName() );
        // Only the first character of the letter string is kept, so "AB" becomes 'A'; a null
        // letter leaves the new Source's initial letter.
        if ( sourceDTO.getLetter() != null ) {
            source.setLetter( sourceDTO.getLetter().charAt( 0 ) );
        }
        source.setTechnology( sourceDTO.getTechnology() );
        source.setVcsUrl( sourceDTO.getVcsUrl() );
        source.setDefaultBranch( sourceDTO.getDefaultBranch() );
        source.setPostmanCountryRootFolders( sourceDTO.isPostmanCountryRootFolders() );

        return source;
    }

    protected SourceDTO sourceToSourceDTO(Source source) {
        if ( source == null ) {
            return null;
        }

        SourceDTO sourceDTO = new SourceDTO();

        sourceDTO.setCode( source.getCode() );
        sourceDTO.setName( source.getName() );
        // String.valueOf turns the character letter back into a one-character string, so 'B'
        // becomes "B".
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }
}
