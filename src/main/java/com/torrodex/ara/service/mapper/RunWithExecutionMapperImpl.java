/*
 * Converts between Run entities and RunWithExecutionDTO objects in both directions. It copies the
 * same run fields as RunWithErrorsMapperImpl and also maps the nested execution through an
 * injected ExecutionMapper. Country, type and source are rebuilt as new objects by protected
 * helpers, and type conversion calls source conversion. The collection methods loop over the
 * single-object methods, and every method returns null when given null.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Country;
import com.torrodex.ara.domain.Run;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RunWithExecutionMapperImpl implements RunWithExecutionMapper {

    /**
     * Spring fills this field by injection after construction. If the class is created with new
     * outside Spring, the field stays null and both single-object methods fail with
     * NullPointerException when they reach the execution.
     */
    @Autowired
    private ExecutionMapper executionMapper;

    /**
     * Builds a new Run; the execution comes from ExecutionMapper and the remaining fields come
     * from the local helpers or are copied directly.
     */
    @Override
    public Run toEntity(RunWithExecutionDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Run run = new Run();

        // What this gives for a null execution is decided by ExecutionMapper, not by this class.
        run.setExecution( executionMapper.toEntity( dto.getExecution() ) );
        run.setId( dto.getId() );
        run.setCountry( countryDTOToCountry( dto.getCountry() ) );
        run.setType( typeWithSourceDTOToType( dto.getType() ) );
        run.setComment( dto.getComment() );
        run.setPlatform( dto.getPlatform() );
        run.setJobUrl( dto.getJobUrl() );
        run.setStatus( dto.getStatus() );
        // Tag strings, times and durations are passed on as the DTO getters return them, with no
        // checks or conversion.
        run.setCountryTags( dto.getCountryTags() );
        run.setStartDateTime( dto.getStartDateTime() );
        run.setEstimatedDuration( dto.getEstimatedDuration() );
        run.setDuration( dto.getDuration() );
        run.setSeverityTags( dto.getSeverityTags() );
        run.setIncludeInThresholds( dto.getIncludeInThresholds() );

        return run;
    }

    /**
     * Reverse of toEntity, with the execution converted last through the same injected mapper.
     */
    @Override
    public RunWithExecutionDTO toDto(Run entity) {
        if ( entity == null ) {
            return null;
        }

        RunWithExecutionDTO runWithExecutionDTO = new RunWithExecutionDTO();

        runWithExecutionDTO.setId( entity.getId() );
        runWithExecutionDTO.setCountry( countryToCountryDTO( entity.getCountry() ) );
        runWithExecutionDTO.setType( typeToTypeWithSourceDTO( entity.getType() ) );
        runWithExecutionDTO.setComment( entity.getComment() );
        runWithExecutionDTO.setPlatform( entity.getPlatform() );
        runWithExecutionDTO.setJobUrl( entity.getJobUrl() );
        runWithExecutionDTO.setStatus( entity.getStatus() );
        runWithExecutionDTO.setCountryTags( entity.getCountryTags() );
        runWithExecutionDTO.setSeverityTags( entity.getSeverityTags() );
        runWithExecutionDTO.setIncludeInThresholds( entity.getIncludeInThresholds() );
        runWithExecutionDTO.setStartDateTime( entity.getStartDateTime() );
        runWithExecutionDTO.setEstimatedDuration( entity.getEstimatedDuration() );
        runWithExecutionDTO.setDuration( entity.getDuration() );
        // The execution is the only field converted by another bean; its null handling is decided
        // by ExecutionMapper.
        runWithExecutionDTO.setExecution( executionMapper.toDto( entity.getExecution() ) );

        return runWithExecutionDTO;
    }

    /**
     * One toEntity call per element, in iteration order, into a list sized to the input. For
     * example [dtoA, null] becomes [runA, null], and an empty input gives an empty list.
     */
    @Override
    public List<Run> toEntity(Collection<RunWithExecutionDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Run> list = new ArrayList<Run>( dtoList.size() );
        for ( RunWithExecutionDTO runWithExecutionDTO : dtoList ) {
            list.add( toEntity( runWithExecutionDTO ) );
        }

        return list;
    }

    /**
     * Keeps the input's size and order; a null run becomes a null entry.
     */
    @Override
    public List<RunWithExecutionDTO> toDto(Collection<Run> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<RunWithExecutionDTO> list = new ArrayList<RunWithExecutionDTO>( entityList.size() );
        for ( Run run : entityList ) {
            list.add( toDto( run ) );
        }

        return list;
    }

    /**
     * Builds a fresh Country from code and name only.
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
        // Keeps only the first character of the letter, so "XY" becomes 'X'. An empty letter
        // string makes charAt(0) throw, and a null letter leaves the new Source's own letter
        // untouched.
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
     * The nested source is converted by sourceDTOToSource, so a missing source gives a Type with a
     * null source.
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
        // String.valueOf makes a one-character String from the letter, so 'X' becomes "X"; the
        // reverse helper reads it back through charAt(0).
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }

    /**
     * Converts the source through sourceToSourceDTO before attaching it.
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
