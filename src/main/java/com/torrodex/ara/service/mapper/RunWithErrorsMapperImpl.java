/*
 * Converts between Run entities and RunWithErrorsDTO objects in both directions. The single-object
 * methods copy the run's plain fields one by one. They hand the nested country and type to
 * protected helpers, and the type helper in turn converts its source, so each level builds new
 * objects. The collection methods loop over the single-object methods, and every method returns
 * null when given null. The class keeps no state between calls.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Country;
import com.torrodex.ara.domain.Run;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.run.RunWithErrorsDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so callers can receive it by injection through the
 * RunWithErrorsMapper interface.
 */
@Component
public class RunWithErrorsMapperImpl implements RunWithErrorsMapper {

    /**
     * Builds a new Run. Its country and type are new Country and Type objects filled from the
     * DTO's values, not entities loaded from storage. This method never sets the run's execution,
     * unlike RunWithExecutionMapperImpl.
     */
    @Override
    public Run toEntity(RunWithErrorsDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Run run = new Run();

        run.setId( dto.getId() );
        run.setCountry( countryDTOToCountry( dto.getCountry() ) );
        run.setType( typeWithSourceDTOToType( dto.getType() ) );
        // Comment, platform, job URL, status, tags, times, durations and the threshold flag are
        // passed on exactly as the DTO getters return them, with no checks or conversion here.
        run.setComment( dto.getComment() );
        run.setPlatform( dto.getPlatform() );
        run.setJobUrl( dto.getJobUrl() );
        run.setStatus( dto.getStatus() );
        run.setCountryTags( dto.getCountryTags() );
        run.setStartDateTime( dto.getStartDateTime() );
        run.setEstimatedDuration( dto.getEstimatedDuration() );
        run.setDuration( dto.getDuration() );
        run.setSeverityTags( dto.getSeverityTags() );
        run.setIncludeInThresholds( dto.getIncludeInThresholds() );

        return run;
    }

    /**
     * Reverse of toEntity: it copies the same fields into a new DTO and rebuilds country and type
     * as new DTOs. It never reads the run's execution.
     */
    @Override
    public RunWithErrorsDTO toDto(Run entity) {
        if ( entity == null ) {
            return null;
        }

        RunWithErrorsDTO runWithErrorsDTO = new RunWithErrorsDTO();

        runWithErrorsDTO.setId( entity.getId() );
        runWithErrorsDTO.setCountry( countryToCountryDTO( entity.getCountry() ) );
        runWithErrorsDTO.setType( typeToTypeWithSourceDTO( entity.getType() ) );
        runWithErrorsDTO.setComment( entity.getComment() );
        runWithErrorsDTO.setPlatform( entity.getPlatform() );
        runWithErrorsDTO.setJobUrl( entity.getJobUrl() );
        runWithErrorsDTO.setStatus( entity.getStatus() );
        runWithErrorsDTO.setCountryTags( entity.getCountryTags() );
        runWithErrorsDTO.setSeverityTags( entity.getSeverityTags() );
        runWithErrorsDTO.setIncludeInThresholds( entity.getIncludeInThresholds() );
        runWithErrorsDTO.setStartDateTime( entity.getStartDateTime() );
        runWithErrorsDTO.setEstimatedDuration( entity.getEstimatedDuration() );
        runWithErrorsDTO.setDuration( entity.getDuration() );

        return runWithErrorsDTO;
    }

    /**
     * Returns a list with the same size and iteration order as the input, making one toEntity call
     * per element. A null element becomes a null entry, so [dtoA, null] becomes [runA, null], and
     * an empty collection gives an empty list.
     */
    @Override
    public List<Run> toEntity(Collection<RunWithErrorsDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Run> list = new ArrayList<Run>( dtoList.size() );
        for ( RunWithErrorsDTO runWithErrorsDTO : dtoList ) {
            list.add( toEntity( runWithErrorsDTO ) );
        }

        return list;
    }

    /**
     * Same per-element rules as the DTO-to-entity list method: size and order are kept, and null
     * elements stay null.
     */
    @Override
    public List<RunWithErrorsDTO> toDto(Collection<Run> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<RunWithErrorsDTO> list = new ArrayList<RunWithErrorsDTO>( entityList.size() );
        for ( Run run : entityList ) {
            list.add( toDto( run ) );
        }

        return list;
    }

    /**
     * Only code and name are copied into a fresh Country; nothing is looked up or stored here.
     */
    protected Country countryDTOToCountry(CountryDTO countryDTO) {
        if ( countryDTO == null ) {
            return null;
        }

        Country country = new Country();

        country.setCode( countryDTO.getCode() );
        country.setName( countryDTO.getName() );

        return country;
    }

    protected Source sourceDTOToSource(SourceDTO sourceDTO) {
        if ( sourceDTO == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( sourceDTO.getCode() );
        source.setName( sourceDTO.getName() );
        // Only the first character of the DTO letter is kept, so "AB" becomes 'A'. A non-null
        // letter must not be empty, because charAt(0) throws StringIndexOutOfBoundsException on an
        // empty string. A null letter skips the setter and leaves whatever letter the new Source
        // already holds.
        if ( sourceDTO.getLetter() != null ) {
            source.setLetter( sourceDTO.getLetter().charAt( 0 ) );
        }
        source.setTechnology( sourceDTO.getTechnology() );
        source.setVcsUrl( sourceDTO.getVcsUrl() );
        source.setDefaultBranch( sourceDTO.getDefaultBranch() );
        source.setPostmanCountryRootFolders( sourceDTO.isPostmanCountryRootFolders() );

        return source;
    }

    /**
     * Converts the source through sourceDTOToSource, so a type DTO without a source yields a Type
     * whose source is null.
     */
    protected Type typeWithSourceDTOToType(TypeWithSourceDTO typeWithSourceDTO) {
        if ( typeWithSourceDTO == null ) {
            return null;
        }

        Type type = new Type();

        type.setCode( typeWithSourceDTO.getCode() );
        type.setName( typeWithSourceDTO.getName() );
        type.setBrowser( typeWithSourceDTO.isBrowser() );
        type.setMobile( typeWithSourceDTO.isMobile() );
        type.setSource( sourceDTOToSource( typeWithSourceDTO.getSource() ) );

        return type;
    }

    protected CountryDTO countryToCountryDTO(Country country) {
        if ( country == null ) {
            return null;
        }

        CountryDTO countryDTO = new CountryDTO();

        countryDTO.setCode( country.getCode() );
        countryDTO.setName( country.getName() );

        return countryDTO;
    }

    protected SourceDTO sourceToSourceDTO(Source source) {
        if ( source == null ) {
            return null;
        }

        SourceDTO sourceDTO = new SourceDTO();

        sourceDTO.setCode( source.getCode() );
        sourceDTO.setName( source.getName() );
        // String.valueOf turns the letter into a String, so 'A' becomes "A", and sourceDTOToSource
        // reads that back as 'A'.
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }

    /**
     * Mirror of typeWithSourceDTOToType: the nested source goes through sourceToSourceDTO.
     */
    protected TypeWithSourceDTO typeToTypeWithSourceDTO(Type type) {
        if ( type == null ) {
            return null;
        }

        TypeWithSourceDTO typeWithSourceDTO = new TypeWithSourceDTO();

        typeWithSourceDTO.setCode( type.getCode() );
        typeWithSourceDTO.setName( type.getName() );
        typeWithSourceDTO.setBrowser( type.isBrowser() );
        typeWithSourceDTO.setMobile( type.isMobile() );
        typeWithSourceDTO.setSource( sourceToSourceDTO( type.getSource() ) );

        return typeWithSourceDTO;
    }
}
