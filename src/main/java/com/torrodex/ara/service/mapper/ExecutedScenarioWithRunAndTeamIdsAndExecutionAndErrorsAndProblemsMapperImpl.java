/*
 * Converts an executed scenario between its persistence entity and a DTO that nests the scenario's
 * run (with country, type, source and execution) and its errors, in both directions. The public
 * toEntity and toDto methods copy plain fields and hand nested objects to protected helpers, each
 * of which returns null for null input. The run's execution is the only part converted elsewhere,
 * through the injected ExecutionMapper. The collection overloads map element by element through
 * the single-object methods. Errors are a List on the DTO side and a Set on the entity side, so
 * each conversion also changes the container type.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Country;
import com.torrodex.ara.domain.Error;
import com.torrodex.ara.domain.ExecutedScenario;
import com.torrodex.ara.domain.Run;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.error.ErrorWithProblemsDTO;
import com.torrodex.ara.service.dto.executedscenario.ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO;
import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;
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
 * Registered as a Spring bean so callers get it by injection, which is also how its
 * ExecutionMapper gets filled in.
 */
@Component
public class ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsMapperImpl implements ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsMapper {

    /**
     * Used only when a run is present, in both directions; with field injection, an instance
     * created with new outside the container keeps this null and fails with a NullPointerException
     * on any scenario whose run is non-null.
     */
    @Autowired
    private ExecutionMapper executionMapper;

    /**
     * Builds a new entity rather than updating an existing one; a null DTO gives null, not an
     * empty entity.
     */
    public ExecutedScenario toEntity(ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ExecutedScenario executedScenario = new ExecutedScenario();

        // The run is rebuilt in full from its DTO, including country, type with source and
        // execution, rather than looked up by id.
        executedScenario.setRun( runWithExecutionDTOToRun( dto.getRun() ) );
        executedScenario.setId( dto.getId() );
        executedScenario.setFeatureFile( dto.getFeatureFile() );
        executedScenario.setFeatureName( dto.getFeatureName() );
        executedScenario.setFeatureTags( dto.getFeatureTags() );
        executedScenario.setTags( dto.getTags() );
        executedScenario.setSeverity( dto.getSeverity() );
        executedScenario.setName( dto.getName() );
        executedScenario.setCucumberId( dto.getCucumberId() );
        executedScenario.setLine( dto.getLine() );
        executedScenario.setContent( dto.getContent() );
        executedScenario.setStartDateTime( dto.getStartDateTime() );
        executedScenario.setScreenshotUrl( dto.getScreenshotUrl() );
        executedScenario.setVideoUrl( dto.getVideoUrl() );
        executedScenario.setLogsUrl( dto.getLogsUrl() );
        executedScenario.setHttpRequestsUrl( dto.getHttpRequestsUrl() );
        executedScenario.setJavaScriptErrorsUrl( dto.getJavaScriptErrorsUrl() );
        executedScenario.setDiffReportUrl( dto.getDiffReportUrl() );
        executedScenario.setCucumberReportUrl( dto.getCucumberReportUrl() );
        executedScenario.setApiServer( dto.getApiServer() );
        executedScenario.setSeleniumNode( dto.getSeleniumNode() );
        // The DTO's error list becomes a new HashSet; see errorWithProblemsDTOListToErrorSet for
        // how duplicates and nulls behave.
        executedScenario.setErrors( errorWithProblemsDTOListToErrorSet( dto.getErrors() ) );

        return executedScenario;
    }

    /**
     * Mirrors toEntity field by field, except that handling is also copied here.
     */
    public ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO toDto(ExecutedScenario entity) {
        if ( entity == null ) {
            return null;
        }

        ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO = new ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO();

        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setId( entity.getId() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setFeatureFile( entity.getFeatureFile() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setFeatureName( entity.getFeatureName() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setFeatureTags( entity.getFeatureTags() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setTags( entity.getTags() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setSeverity( entity.getSeverity() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setName( entity.getName() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setCucumberId( entity.getCucumberId() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setLine( entity.getLine() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setContent( entity.getContent() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setStartDateTime( entity.getStartDateTime() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setScreenshotUrl( entity.getScreenshotUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setVideoUrl( entity.getVideoUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setLogsUrl( entity.getLogsUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setHttpRequestsUrl( entity.getHttpRequestsUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setJavaScriptErrorsUrl( entity.getJavaScriptErrorsUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setDiffReportUrl( entity.getDiffReportUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setCucumberReportUrl( entity.getCucumberReportUrl() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setApiServer( entity.getApiServer() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setSeleniumNode( entity.getSeleniumNode() );
        // Handling flows only from entity to DTO; toEntity never reads it, so a value set on the
        // DTO does not reach the entity.
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setHandling( entity.getHandling() );
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setRun( runToRunWithExecutionDTO( entity.getRun() ) );
        // The list follows the iteration order of the entity's error set, so its order is whatever
        // that set gives.
        executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO.setErrors( errorSetToErrorWithProblemsDTOList( entity.getErrors() ) );

        return executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO;
    }

    /**
     * The result has the same size and order as the input, because each element goes through the
     * single-object toEntity; a null element becomes a null entry instead of being skipped, and a
     * null collection gives null, not an empty list.
     */
    public List<ExecutedScenario> toEntity(Collection<ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Presized to the input size so that adding every element never has to grow the backing
        // array.
        List<ExecutedScenario> list = new ArrayList<ExecutedScenario>( dtoList.size() );
        for ( ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO : dtoList ) {
            list.add( toEntity( executedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO ) );
        }

        return list;
    }

    /**
     * Same contract as the collection toEntity: null in gives null out, and null elements are kept
     * as null entries.
     */
    public List<ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO> toDto(Collection<ExecutedScenario> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO> list = new ArrayList<ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO>( entityList.size() );
        for ( ExecutedScenario executedScenario : entityList ) {
            list.add( toDto( executedScenario ) );
        }

        return list;
    }

    /**
     * Copies only code and name; a null country on the run DTO leaves the run's country null.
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

    /**
     * Copies every source field shown here; letter is the only one whose type changes.
     */
    protected Source sourceDTOToSource(SourceDTO sourceDTO) {
        if ( sourceDTO == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( sourceDTO.getCode() );
        source.setName( sourceDTO.getName() );
        // Only the first character is kept, so "AB" becomes 'A'; a null letter leaves the entity's
        // letter unset, and a non-null letter must be at least one character long for charAt(0) to
        // succeed.
        if ( sourceDTO.getLetter() != null ) {
            source.setLetter( sourceDTO.getLetter().charAt(0) );
        }
        source.setTechnology( sourceDTO.getTechnology() );
        source.setVcsUrl( sourceDTO.getVcsUrl() );
        source.setDefaultBranch( sourceDTO.getDefaultBranch() );
        source.setPostmanCountryRootFolders( sourceDTO.isPostmanCountryRootFolders() );

        return source;
    }

    /**
     * The nested source goes through sourceDTOToSource, so a type without a source yields a type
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

    /**
     * Copies the same run fields that runToRunWithExecutionDTO writes, so a run survives a round
     * trip apart from how its execution mapper treats the execution.
     */
    protected Run runWithExecutionDTOToRun(RunWithExecutionDTO runWithExecutionDTO) {
        if ( runWithExecutionDTO == null ) {
            return null;
        }

        Run run = new Run();

        // The execution conversion belongs to ExecutionMapper; this mapper only wires its result
        // into the run.
        run.setExecution( executionMapper.toEntity( runWithExecutionDTO.getExecution() ) );
        run.setId( runWithExecutionDTO.getId() );
        run.setCountry( countryDTOToCountry( runWithExecutionDTO.getCountry() ) );
        run.setType( typeWithSourceDTOToType( runWithExecutionDTO.getType() ) );
        run.setComment( runWithExecutionDTO.getComment() );
        run.setPlatform( runWithExecutionDTO.getPlatform() );
        run.setJobUrl( runWithExecutionDTO.getJobUrl() );
        run.setStatus( runWithExecutionDTO.getStatus() );
        run.setCountryTags( runWithExecutionDTO.getCountryTags() );
        run.setStartDateTime( runWithExecutionDTO.getStartDateTime() );
        run.setEstimatedDuration( runWithExecutionDTO.getEstimatedDuration() );
        run.setDuration( runWithExecutionDTO.getDuration() );
        run.setSeverityTags( runWithExecutionDTO.getSeverityTags() );
        run.setIncludeInThresholds( runWithExecutionDTO.getIncludeInThresholds() );

        return run;
    }

    /**
     * Copies only id, step, step definition, step line and exception, the same five fields
     * errorToErrorWithProblemsDTO writes back.
     */
    protected Error errorWithProblemsDTOToError(ErrorWithProblemsDTO errorWithProblemsDTO) {
        if ( errorWithProblemsDTO == null ) {
            return null;
        }

        Error error = new Error();

        error.setId( errorWithProblemsDTO.getId() );
        error.setStep( errorWithProblemsDTO.getStep() );
        error.setStepDefinition( errorWithProblemsDTO.getStepDefinition() );
        error.setStepLine( errorWithProblemsDTO.getStepLine() );
        error.setException( errorWithProblemsDTO.getException() );

        return error;
    }

    /**
     * A null list gives null; an empty list gives an empty set with the minimum capacity of 16.
     */
    protected Set<Error> errorWithProblemsDTOListToErrorSet(List<ErrorWithProblemsDTO> list) {
        if ( list == null ) {
            return null;
        }

        // The capacity keeps the set below the default 0.75 load factor: 30 errors give 30 / 0.75
        // + 1 = 41, while 5 errors give 7, which is raised to 16.
        Set<Error> set = new HashSet<Error>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ErrorWithProblemsDTO errorWithProblemsDTO : list ) {
            // Errors that Error.equals treats as equal collapse into one entry, and null elements
            // collapse into a single null, so the set can be smaller than the list.
            set.add( errorWithProblemsDTOToError( errorWithProblemsDTO ) );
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

    /**
     * Reverse of sourceDTOToSource: the single letter character becomes a one-character string, so
     * 'A' comes back as "A".
     */
    protected SourceDTO sourceToSourceDTO(Source source) {
        if ( source == null ) {
            return null;
        }

        SourceDTO sourceDTO = new SourceDTO();

        sourceDTO.setCode( source.getCode() );
        sourceDTO.setName( source.getName() );
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }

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
     * The execution is set last, through ExecutionMapper.toDto; the other fields are copied
     * straight or through the country and type helpers.
     */
    protected RunWithExecutionDTO runToRunWithExecutionDTO(Run run) {
        if ( run == null ) {
            return null;
        }

        RunWithExecutionDTO runWithExecutionDTO = new RunWithExecutionDTO();

        runWithExecutionDTO.setId( run.getId() );
        runWithExecutionDTO.setCountry( countryToCountryDTO( run.getCountry() ) );
        runWithExecutionDTO.setType( typeToTypeWithSourceDTO( run.getType() ) );
        runWithExecutionDTO.setComment( run.getComment() );
        runWithExecutionDTO.setPlatform( run.getPlatform() );
        runWithExecutionDTO.setJobUrl( run.getJobUrl() );
        runWithExecutionDTO.setStatus( run.getStatus() );
        runWithExecutionDTO.setCountryTags( run.getCountryTags() );
        runWithExecutionDTO.setSeverityTags( run.getSeverityTags() );
        runWithExecutionDTO.setIncludeInThresholds( run.getIncludeInThresholds() );
        runWithExecutionDTO.setStartDateTime( run.getStartDateTime() );
        runWithExecutionDTO.setEstimatedDuration( run.getEstimatedDuration() );
        runWithExecutionDTO.setDuration( run.getDuration() );
        runWithExecutionDTO.setExecution( executionMapper.toDto( run.getExecution() ) );

        return runWithExecutionDTO;
    }

    /**
     * Builds a new DTO holding the five fields that errorWithProblemsDTOToError reads.
     */
    protected ErrorWithProblemsDTO errorToErrorWithProblemsDTO(Error error) {
        if ( error == null ) {
            return null;
        }

        ErrorWithProblemsDTO errorWithProblemsDTO = new ErrorWithProblemsDTO();

        errorWithProblemsDTO.setId( error.getId() );
        errorWithProblemsDTO.setStep( error.getStep() );
        errorWithProblemsDTO.setStepDefinition( error.getStepDefinition() );
        errorWithProblemsDTO.setStepLine( error.getStepLine() );
        errorWithProblemsDTO.setException( error.getException() );

        return errorWithProblemsDTO;
    }

    /**
     * Gives a list with exactly one entry per set element, in the set's iteration order; a null
     * set gives null.
     */
    protected List<ErrorWithProblemsDTO> errorSetToErrorWithProblemsDTOList(Set<Error> set) {
        if ( set == null ) {
            return null;
        }

        List<ErrorWithProblemsDTO> list = new ArrayList<ErrorWithProblemsDTO>( set.size() );
        for ( Error error : set ) {
            list.add( errorToErrorWithProblemsDTO( error ) );
        }

        return list;
    }
}
