/*
 * Converts between the Execution entity and ExecutionHistoryPointDTO in both directions, including
 * the runs and country deployments nested inside each execution. toEntity and toDto copy the
 * scalar fields and hand quality thresholds and severities to the two injected mappers. They pass
 * each nested collection to a protected helper, which walks it element by element through per-type
 * converters for Run, Country, Type, Source and CountryDeployment. DTO lists become HashSets on
 * the entity side and sets become ArrayLists on the way back, so element order is not guaranteed
 * across a round trip. Every method returns null for a null argument instead of throwing.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Country;
import com.torrodex.ara.domain.CountryDeployment;
import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.domain.Run;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.countrydeployment.CountryDeploymentDTO;
import com.torrodex.ara.service.dto.execution.ExecutionHistoryPointDTO;
import com.torrodex.ara.service.dto.run.RunWithQualitiesDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the two delegate mappers get injected; an instance made with new
 * leaves them null, and every single-item conversion then fails with a NullPointerException at its
 * first delegate call.
 */
@Component
public class ExecutionHistoryPointMapperImpl implements ExecutionHistoryPointMapper {

    /**
     * Used in both directions through overloads of map, so thresholds are converted the same way
     * by toEntity and toDto.
     */
    @Autowired
    private QualityThresholdMapper qualityThresholdMapper;
    @Autowired
    private QualitySeverityMapper qualitySeverityMapper;

    /**
     * Builds a fresh Execution every time and never looks up an existing one, so the result has
     * only what the DTO carried, including its id.
     */
    @Override
    public Execution toEntity(ExecutionHistoryPointDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Execution execution = new Execution();

        execution.setId( dto.getId() );
        execution.setBranch( dto.getBranch() );
        execution.setName( dto.getName() );
        execution.setRelease( dto.getRelease() );
        execution.setVersion( dto.getVersion() );
        execution.setBuildDateTime( dto.getBuildDateTime() );
        execution.setTestDateTime( dto.getTestDateTime() );
        execution.setJobUrl( dto.getJobUrl() );
        execution.setStatus( dto.getStatus() );
        execution.setResult( dto.getResult() );
        execution.setAcceptance( dto.getAcceptance() );
        execution.setDiscardReason( dto.getDiscardReason() );
        // The DTO value is read through an is-getter and set straight onto the entity; the reverse
        // direction in toDto needs a null guard instead.
        execution.setBlockingValidation( dto.isBlockingValidation() );
        execution.setQualityThresholds( qualityThresholdMapper.map( dto.getQualityThresholds() ) );
        execution.setQualityStatus( dto.getQualityStatus() );
        execution.setQualitySeverities( qualitySeverityMapper.qualitySeverityDTOToString( dto.getQualitySeverities() ) );
        execution.setDuration( dto.getDuration() );
        execution.setEstimatedDuration( dto.getEstimatedDuration() );
        // A DTO list of n runs gives a set of at most n runs, because elements equal by Run's
        // equals collapse into one and null elements collapse into a single null entry.
        execution.setRuns( runWithQualitiesDTOListToRunSet( dto.getRuns() ) );
        execution.setCountryDeployments( countryDeploymentDTOListToCountryDeploymentSet( dto.getCountryDeployments() ) );

        return execution;
    }

    /**
     * Mirrors toEntity field by field, but converts the entity's sets back into lists in whatever
     * order the set iterates.
     */
    @Override
    public ExecutionHistoryPointDTO toDto(Execution entity) {
        if ( entity == null ) {
            return null;
        }

        ExecutionHistoryPointDTO executionHistoryPointDTO = new ExecutionHistoryPointDTO();

        executionHistoryPointDTO.setId( entity.getId() );
        executionHistoryPointDTO.setBranch( entity.getBranch() );
        executionHistoryPointDTO.setName( entity.getName() );
        executionHistoryPointDTO.setRelease( entity.getRelease() );
        executionHistoryPointDTO.setVersion( entity.getVersion() );
        executionHistoryPointDTO.setBuildDateTime( entity.getBuildDateTime() );
        executionHistoryPointDTO.setTestDateTime( entity.getTestDateTime() );
        executionHistoryPointDTO.setJobUrl( entity.getJobUrl() );
        executionHistoryPointDTO.setStatus( entity.getStatus() );
        executionHistoryPointDTO.setResult( entity.getResult() );
        executionHistoryPointDTO.setAcceptance( entity.getAcceptance() );
        executionHistoryPointDTO.setDiscardReason( entity.getDiscardReason() );
        // The entity getter can return null, so the copy is skipped in that case and the DTO keeps
        // the value it was constructed with rather than receiving null.
        if ( entity.getBlockingValidation() != null ) {
            executionHistoryPointDTO.setBlockingValidation( entity.getBlockingValidation() );
        }
        executionHistoryPointDTO.setQualityThresholds( qualityThresholdMapper.map( entity.getQualityThresholds() ) );
        executionHistoryPointDTO.setQualityStatus( entity.getQualityStatus() );
        executionHistoryPointDTO.setQualitySeverities( qualitySeverityMapper.stringToQualitySeverityDTO( entity.getQualitySeverities() ) );
        executionHistoryPointDTO.setDuration( entity.getDuration() );
        executionHistoryPointDTO.setEstimatedDuration( entity.getEstimatedDuration() );
        // Country deployments are converted before runs here, the reverse of toEntity; neither
        // conversion depends on the other.
        executionHistoryPointDTO.setCountryDeployments( countryDeploymentSetToCountryDeploymentDTOList( entity.getCountryDeployments() ) );
        executionHistoryPointDTO.setRuns( runSetToRunWithQualitiesDTOList( entity.getRuns() ) );

        return executionHistoryPointDTO;
    }

    /**
     * The result list is presized to the input size and keeps the input's iteration order; a null
     * element becomes a null entry, because toEntity returns null for it.
     */
    @Override
    public List<Execution> toEntity(Collection<ExecutionHistoryPointDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Execution> list = new ArrayList<Execution>( dtoList.size() );
        for ( ExecutionHistoryPointDTO executionHistoryPointDTO : dtoList ) {
            list.add( toEntity( executionHistoryPointDTO ) );
        }

        return list;
    }

    /**
     * Same loop as the entity overload: one toDto call per element, in iteration order.
     */
    @Override
    public List<ExecutionHistoryPointDTO> toDto(Collection<Execution> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ExecutionHistoryPointDTO> list = new ArrayList<ExecutionHistoryPointDTO>( entityList.size() );
        for ( Execution execution : entityList ) {
            list.add( toDto( execution ) );
        }

        return list;
    }

    /**
     * Copies only code and name, so a Country built here carries nothing else from the DTO.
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
        // The DTO holds the letter as a string but the entity takes a single char, so only the
        // first character is kept: "A" gives 'A' and "XY" gives 'X'. A null letter leaves the
        // entity's letter untouched, while an empty string makes charAt(0) throw.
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
     * The source is converted through sourceDTOToSource, so the letter rule above applies to every
     * run's type.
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

    /**
     * Country and type go through their own converters, so a null country or type on the DTO stays
     * null on the Run.
     */
    protected Run runWithQualitiesDTOToRun(RunWithQualitiesDTO runWithQualitiesDTO) {
        if ( runWithQualitiesDTO == null ) {
            return null;
        }

        Run run = new Run();

        run.setId( runWithQualitiesDTO.getId() );
        run.setCountry( countryDTOToCountry( runWithQualitiesDTO.getCountry() ) );
        run.setType( typeWithSourceDTOToType( runWithQualitiesDTO.getType() ) );
        run.setComment( runWithQualitiesDTO.getComment() );
        run.setPlatform( runWithQualitiesDTO.getPlatform() );
        run.setJobUrl( runWithQualitiesDTO.getJobUrl() );
        run.setStatus( runWithQualitiesDTO.getStatus() );
        run.setCountryTags( runWithQualitiesDTO.getCountryTags() );
        run.setStartDateTime( runWithQualitiesDTO.getStartDateTime() );
        run.setEstimatedDuration( runWithQualitiesDTO.getEstimatedDuration() );
        run.setDuration( runWithQualitiesDTO.getDuration() );
        run.setSeverityTags( runWithQualitiesDTO.getSeverityTags() );
        run.setIncludeInThresholds( runWithQualitiesDTO.getIncludeInThresholds() );

        return run;
    }

    protected Set<Run> runWithQualitiesDTOListToRunSet(List<RunWithQualitiesDTO> list) {
        if ( list == null ) {
            return null;
        }

        // Sizes the HashSet so that filling it with every element stays under the default 0.75
        // load factor and no rehash happens. For 30 runs, 30 / 0.75 = 40, plus 1 gives 41. For 5
        // runs, 5 / 0.75 truncates to 6, plus 1 gives 7, and the floor of 16 wins.
        Set<Run> set = new HashSet<Run>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RunWithQualitiesDTO runWithQualitiesDTO : list ) {
            set.add( runWithQualitiesDTOToRun( runWithQualitiesDTO ) );
        }

        return set;
    }

    protected CountryDeployment countryDeploymentDTOToCountryDeployment(CountryDeploymentDTO countryDeploymentDTO) {
        if ( countryDeploymentDTO == null ) {
            return null;
        }

        CountryDeployment countryDeployment = new CountryDeployment();

        countryDeployment.setId( countryDeploymentDTO.getId() );
        countryDeployment.setCountry( countryDTOToCountry( countryDeploymentDTO.getCountry() ) );
        countryDeployment.setPlatform( countryDeploymentDTO.getPlatform() );
        countryDeployment.setJobUrl( countryDeploymentDTO.getJobUrl() );
        countryDeployment.setStatus( countryDeploymentDTO.getStatus() );
        countryDeployment.setResult( countryDeploymentDTO.getResult() );
        countryDeployment.setStartDateTime( countryDeploymentDTO.getStartDateTime() );
        countryDeployment.setEstimatedDuration( countryDeploymentDTO.getEstimatedDuration() );
        countryDeployment.setDuration( countryDeploymentDTO.getDuration() );

        return countryDeployment;
    }

    /**
     * Same presizing and de-duplication as the run helper: list elements equal under
     * CountryDeployment's equals end up as one set entry.
     */
    protected Set<CountryDeployment> countryDeploymentDTOListToCountryDeploymentSet(List<CountryDeploymentDTO> list) {
        if ( list == null ) {
            return null;
        }

        Set<CountryDeployment> set = new HashSet<CountryDeployment>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CountryDeploymentDTO countryDeploymentDTO : list ) {
            set.add( countryDeploymentDTOToCountryDeployment( countryDeploymentDTO ) );
        }

        return set;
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

    protected CountryDeploymentDTO countryDeploymentToCountryDeploymentDTO(CountryDeployment countryDeployment) {
        if ( countryDeployment == null ) {
            return null;
        }

        CountryDeploymentDTO countryDeploymentDTO = new CountryDeploymentDTO();

        countryDeploymentDTO.setId( countryDeployment.getId() );
        countryDeploymentDTO.setCountry( countryToCountryDTO( countryDeployment.getCountry() ) );
        countryDeploymentDTO.setPlatform( countryDeployment.getPlatform() );
        countryDeploymentDTO.setJobUrl( countryDeployment.getJobUrl() );
        countryDeploymentDTO.setStatus( countryDeployment.getStatus() );
        countryDeploymentDTO.setResult( countryDeployment.getResult() );
        countryDeploymentDTO.setStartDateTime( countryDeployment.getStartDateTime() );
        countryDeploymentDTO.setEstimatedDuration( countryDeployment.getEstimatedDuration() );
        countryDeploymentDTO.setDuration( countryDeployment.getDuration() );

        return countryDeploymentDTO;
    }

    /**
     * The list is presized to the set size and follows the set's iteration order, which a HashSet
     * does not fix.
     */
    protected List<CountryDeploymentDTO> countryDeploymentSetToCountryDeploymentDTOList(Set<CountryDeployment> set) {
        if ( set == null ) {
            return null;
        }

        List<CountryDeploymentDTO> list = new ArrayList<CountryDeploymentDTO>( set.size() );
        for ( CountryDeployment countryDeployment : set ) {
            list.add( countryDeploymentToCountryDeploymentDTO( countryDeployment ) );
        }

        return list;
    }

    protected SourceDTO sourceToSourceDTO(Source source) {
        if ( source == null ) {
            return null;
        }

        SourceDTO sourceDTO = new SourceDTO();

        sourceDTO.setCode( source.getCode() );
        sourceDTO.setName( source.getName() );
        // String.valueOf turns the entity's letter back into a string, so a DTO letter such as
        // "XY" comes back as "X" after a round trip.
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }

    /**
     * Nested source conversion runs through sourceToSourceDTO, so a null source stays null in the
     * DTO.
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

    /**
     * Copies the same fields as runWithQualitiesDTOToRun in the other direction, with country and
     * type converted by their own helpers.
     */
    protected RunWithQualitiesDTO runToRunWithQualitiesDTO(Run run) {
        if ( run == null ) {
            return null;
        }

        RunWithQualitiesDTO runWithQualitiesDTO = new RunWithQualitiesDTO();

        runWithQualitiesDTO.setId( run.getId() );
        runWithQualitiesDTO.setCountry( countryToCountryDTO( run.getCountry() ) );
        runWithQualitiesDTO.setType( typeToTypeWithSourceDTO( run.getType() ) );
        runWithQualitiesDTO.setComment( run.getComment() );
        runWithQualitiesDTO.setPlatform( run.getPlatform() );
        runWithQualitiesDTO.setJobUrl( run.getJobUrl() );
        runWithQualitiesDTO.setStatus( run.getStatus() );
        runWithQualitiesDTO.setCountryTags( run.getCountryTags() );
        runWithQualitiesDTO.setSeverityTags( run.getSeverityTags() );
        runWithQualitiesDTO.setIncludeInThresholds( run.getIncludeInThresholds() );
        runWithQualitiesDTO.setStartDateTime( run.getStartDateTime() );
        runWithQualitiesDTO.setEstimatedDuration( run.getEstimatedDuration() );
        runWithQualitiesDTO.setDuration( run.getDuration() );

        return runWithQualitiesDTO;
    }

    /**
     * Each Run becomes one DTO entry, so the list length always equals the set size, and a null
     * entry in the set yields a null entry in the list.
     */
    protected List<RunWithQualitiesDTO> runSetToRunWithQualitiesDTOList(Set<Run> set) {
        if ( set == null ) {
            return null;
        }

        List<RunWithQualitiesDTO> list = new ArrayList<RunWithQualitiesDTO>( set.size() );
        for ( Run run : set ) {
            list.add( runToRunWithQualitiesDTO( run ) );
        }

        return list;
    }
}
