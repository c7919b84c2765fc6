/*
 * Converts Source entities to and from SourceDTO, copying code, name, letter, technology, VCS URL,
 * default branch and the Postman country-root-folders flag. The only reshaping is the letter,
 * which is a string in the DTO and a single character in the entity. The list methods reuse the
 * per-object methods.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Source;
import com.torrodex.ara.service.dto.source.SourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SourceMapperImpl implements SourceMapper {

    @Override
    public Source toEntity(SourceDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( dto.getCode() );
        source.setName( dto.getName() );
        // Only the first character of the DTO letter is kept, so "AB" becomes 'A'; a null letter
        // skips the setter and leaves the new Source's initial letter.
        if ( dto.getLetter() != null ) {
            source.setLetter( dto.getLetter().charAt( 0 ) );
        }
        source.setTechnology( dto.getTechnology() );
        source.setVcsUrl( dto.getVcsUrl() );
        source.setDefaultBranch( dto.getDefaultBranch() );
        source.setPostmanCountryRootFolders( dto.isPostmanCountryRootFolders() );

        return source;
    }

    @Override
    public SourceDTO toDto(Source entity) {
        if ( entity == null ) {
            return null;
        }

        SourceDTO sourceDTO = new SourceDTO();

        sourceDTO.setCode( entity.getCode() );
        sourceDTO.setName( entity.getName() );
        // String.valueOf turns the entity's letter into a string, so 'A' comes back as "A".
        sourceDTO.setLetter( String.valueOf( entity.getLetter() ) );
        sourceDTO.setTechnology( entity.getTechnology() );
        sourceDTO.setVcsUrl( entity.getVcsUrl() );
        sourceDTO.setDefaultBranch( entity.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( entity.isPostmanCountryRootFolders() );

        return sourceDTO;
    }

    @Override
    public List<Source> toEntity(Collection<SourceDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // A null collection maps to null; otherwise each element, including null ones, maps to one
        // entry in input order.
        List<Source> list = new ArrayList<Source>( dtoList.size() );
        for ( SourceDTO sourceDTO : dtoList ) {
            list.add( toEntity( sourceDTO ) );
        }

        return list;
    }

    @Override
    public List<SourceDTO> toDto(Collection<Source> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<SourceDTO> list = new ArrayList<SourceDTO>( entityList.size() );
        for ( Source source : entityList ) {
            list.add( toDto( source ) );
        }

        return list;
    }
}
