/*
 * Converts errors to and from ErrorWithExecutedScenarioAndRunAndExecutionDTO, copying the error's
 * own fields and rebuilding its executed scenario, that scenario's run, and the run's country,
 * type and source as new nested objects through the protected helpers. Both directions walk the
 * same chain top-down: error, executed scenario, run, then country and type, with the type's
 * source last. The run's execution is the only link not handled here; it is passed to the injected
 * ExecutionMapper. Every converter here returns null for null input, so a missing link leaves only
 * that field null and stops the walk below it. The collection methods call the single-object
 * methods once per element.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Country;
import com.torrodex.ara.domain.Error;
import com.torrodex.ara.domain.ExecutedScenario;
import com.torrodex.ara.domain.Run;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.error.ErrorWithExecutedScenarioAndRunAndExecutionDTO;
import com.torrodex.ara.service.dto.executedscenario.ExecutedScenarioWithRunAndExecutionDTO;
import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so that executionMapper is injected; an instance built with new
 * keeps that field null, and converting any error whose executed scenario has a run then throws
 * NullPointerException in runWithExecutionDTOToRun or runToRunWithExecutionDTO.
 */
@Component
public class ErrorWithExecutedScenarioAndRunAndExecutionMapperImpl implements ErrorWithExecutedScenarioAndRunAndExecutionMapper {

    /**
     * Shared by both directions but used only at the run level, for the run's execution in each
     * direction.
     */
    @Autowired
    private ExecutionMapper executionMapper;

    @Override
    public Error toEntity(ErrorWithExecutedScenarioAndRunAndExecutionDTO dto) {
        // A null DTO gives a null entity without touching executionMapper, so null input never
        // needs the injected mapper.
        if (dto == null) {
            return null;
        }

        // A new Error is created on every call and nothing is looked up, so the id is copied as
        // given and an entity with a null id comes back for a DTO without one.
        Error error = new Error();

        // Builds the whole nested chain from the DTO (scenario, run, country, type, source, and
        // the execution through executionMapper); a null executed scenario leaves the error's
        // scenario null.
        error.setExecutedScenario(executedScenarioWithRunAndExecutionDTOToExecutedScenario(dto.getExecutedScenario()));
        error.setId(dto.getId());
        error.setStep(dto.getStep());
        error.setStepDefinition(dto.getStepDefinition());
        error.setStepLine(dto.getStepLine());
        error.setException(dto.getException());

        return error;
    }

    @Override
    public ErrorWithExecutedScenarioAndRunAndExecutionDTO toDto(Error entity) {
        if (entity == null) {
            return null;
        }

        // The DTO copies the same five scalar fields that toEntity reads, so those five survive a
        // round trip unchanged.
        ErrorWithExecutedScenarioAndRunAndExecutionDTO errorWithExecutedScenarioAndRunAndExecutionDTO = new ErrorWithExecutedScenarioAndRunAndExecutionDTO();

        errorWithExecutedScenarioAndRunAndExecutionDTO.setId(entity.getId());
        errorWithExecutedScenarioAndRunAndExecutionDTO.setStep(entity.getStep());
        errorWithExecutedScenarioAndRunAndExecutionDTO.setStepDefinition(entity.getStepDefinition());
        errorWithExecutedScenarioAndRunAndExecutionDTO.setStepLine(entity.getStepLine());
        errorWithExecutedScenarioAndRunAndExecutionDTO.setException(entity.getException());
        // Set last; a null scenario on the entity leaves the DTO's executedScenario null and skips
        // every nested conversion.
        errorWithExecutedScenarioAndRunAndExecutionDTO.setExecutedScenario(executedScenarioToExecutedScenarioWithRunAndExecutionDTO(entity.getExecutedScenario()));

        return errorWithExecutedScenarioAndRunAndExecutionDTO;
    }

    @Override
    public List<Error> toEntity(Collection<ErrorWithExecutedScenarioAndRunAndExecutionDTO> dtoList) {
        if (dtoList == null) {
            return null;
        }

        // Pre-sized to the input; elements keep the collection's iteration order, a null element
        // becomes a null entry because toEntity returns null for it, and an empty collection gives
        // an empty list.
        List<Error> list = new ArrayList<Error>(dtoList.size());
        for (ErrorWithExecutedScenarioAndRunAndExecutionDTO errorWithExecutedScenarioAndRunAndExecutionDTO : dtoList) {
            list.add(toEntity(errorWithExecutedScenarioAndRunAndExecutionDTO));
        }

        return list;
    }

    @Override
    public List<ErrorWithExecutedScenarioAndRunAndExecutionDTO> toDto(Collection<Error> entityList) {
        if (entityList == null) {
            return null;
        }

        // Same pattern as the entity list: one entry per element in iteration order, null elements
        // kept as null entries, empty input giving an empty list.
        List<ErrorWithExecutedScenarioAndRunAndExecutionDTO> list = new ArrayList<ErrorWithExecutedScenarioAndRunAndExecutionDTO>(entityList.size());
        for (Error error : entityList) {
            list.add(toDto(error));
        }

        return list;
    }

    protected Country countryDTOToCountry(CountryDTO countryDTO) {
        if (countryDTO == null) {
            return null;
        }

        Country country = new Country();

        country.setCode(countryDTO.getCode());
        country.setName(countryDTO.getName());

        return country;
    }

    protected Source sourceDTOToSource(SourceDTO sourceDTO) {
        if (sourceDTO == null) {
            return null;
        }

        Source source = new Source();

        source.setCode(sourceDTO.getCode());
        source.setName(sourceDTO.getName());
        if (sourceDTO.getLetter() != null) {
            source.setLetter(sourceDTO.getLetter().charAt(0));
        }
        source.setTechnology(sourceDTO.getTechnology());
        source.setVcsUrl(sourceDTO.getVcsUrl());
        source.setDefaultBranch(sourceDTO.getDefaultBranch());
        // Both fields are primitive booleans, so this copies a value that is never null.
        source.setPostmanCountryRootFolders(sourceDTO.isPostmanCountryRootFolders());

        return source;
    }

    protected Type typeWithSourceDTOToType(TypeWithSourceDTO typeWithSourceDTO) {
        if (typeWithSourceDTO == null) {
            return null;
        }

        Type type = new Type();

        type.setCode(typeWithSourceDTO.getCode());
        type.setName(typeWithSourceDTO.getName());
        type.setBrowser(typeWithSourceDTO.isBrowser());
        type.setMobile(typeWithSourceDTO.isMobile());
        // The source is rebuilt through sourceDTOToSource, so the letter rules above apply here
        // too; a null source in the DTO leaves the type's source null.
        type.setSource(sourceDTOToSource(typeWithSourceDTO.getSource()));

        return type;
    }

    protected Run runWithExecutionDTOToRun(RunWithExecutionDTO runWithExecutionDTO) {
        if (runWithExecutionDTO == null) {
            return null;
        }

        Run run = new Run();

        // The execution is the only nested value not built in this class; whatever executionMapper
        // returns, including for a null execution, is stored unchanged.
        run.setExecution(executionMapper.toEntity(runWithExecutionDTO.getExecution()));
        run.setId(runWithExecutionDTO.getId());
        // A null country or type in the DTO leaves the matching field of the run null, since both
        // helpers return null for null.
        run.setCountry(countryDTOToCountry(runWithExecutionDTO.getCountry()));
        run.setType(typeWithSourceDTOToType(runWithExecutionDTO.getType()));
        run.setComment(runWithExecutionDTO.getComment());
        run.setPlatform(runWithExecutionDTO.getPlatform());
        run.setJobUrl(runWithExecutionDTO.getJobUrl());
        run.setStatus(runWithExecutionDTO.getStatus());
        run.setCountryTags(runWithExecutionDTO.getCountryTags());
        run.setStartDateTime(runWithExecutionDTO.getStartDateTime());
        run.setEstimatedDuration(runWithExecutionDTO.getEstimatedDuration());
        run.setDuration(runWithExecutionDTO.getDuration());
        run.setSeverityTags(runWithExecutionDTO.getSeverityTags());
        // Copied as it stands; no default is filled in when the DTO carries none.
        run.setIncludeInThresholds(runWithExecutionDTO.getIncludeInThresholds());

        return run;
    }

    protected ExecutedScenario executedScenarioWithRunAndExecutionDTOToExecutedScenario(ExecutedScenarioWithRunAndExecutionDTO executedScenarioWithRunAndExecutionDTO) {
        if (executedScenarioWithRunAndExecutionDTO == null) {
            return null;
        }

        ExecutedScenario executedScenario = new ExecutedScenario();

        // The run is converted before the scalar fields; each setter touches a different field, so
        // the order does not change the result.
        executedScenario.setRun(runWithExecutionDTOToRun(executedScenarioWithRunAndExecutionDTO.getRun()));
        executedScenario.setId(executedScenarioWithRunAndExecutionDTO.getId());
        executedScenario.setFeatureFile(executedScenarioWithRunAndExecutionDTO.getFeatureFile());
        executedScenario.setFeatureName(executedScenarioWithRunAndExecutionDTO.getFeatureName());
        executedScenario.setFeatureTags(executedScenarioWithRunAndExecutionDTO.getFeatureTags());
        executedScenario.setTags(executedScenarioWithRunAndExecutionDTO.getTags());
        executedScenario.setSeverity(executedScenarioWithRunAndExecutionDTO.getSeverity());
        executedScenario.setName(executedScenarioWithRunAndExecutionDTO.getName());
        executedScenario.setCucumberId(executedScenarioWithRunAndExecutionDTO.getCucumberId());
        executedScenario.setLine(executedScenarioWithRunAndExecutionDTO.getLine());
        executedScenario.setContent(executedScenarioWithRunAndExecutionDTO.getContent());
        executedScenario.setStartDateTime(executedScenarioWithRunAndExecutionDTO.getStartDateTime());
        executedScenario.setScreenshotUrl(executedScenarioWithRunAndExecutionDTO.getScreenshotUrl());
        executedScenario.setVideoUrl(executedScenarioWithRunAndExecutionDTO.getVideoUrl());
        executedScenario.setLogsUrl(executedScenarioWithRunAndExecutionDTO.getLogsUrl());
        executedScenario.setHttpRequestsUrl(executedScenarioWithRunAndExecutionDTO.getHttpRequestsUrl());
        executedScenario.setJavaScriptErrorsUrl(executedScenarioWithRunAndExecutionDTO.getJavaScriptErrorsUrl());
        executedScenario.setDiffReportUrl(executedScenarioWithRunAndExecutionDTO.getDiffReportUrl());
        executedScenario.setCucumberReportUrl(executedScenarioWithRunAndExecutionDTO.getCucumberReportUrl());
        executedScenario.setApiServer(executedScenarioWithRunAndExecutionDTO.getApiServer());
        // Handling is not read from the DTO here, while
        // executedScenarioToExecutedScenarioWithRunAndExecutionDTO does write it, so a value sent
        // in by a client is not carried into the entity.
        executedScenario.setSeleniumNode(executedScenarioWithRunAndExecutionDTO.getSeleniumNode());

        return executedScenario;
    }

    protected CountryDTO countryToCountryDTO(Country country) {
        if (country == null) {
            return null;
        }

        CountryDTO countryDTO = new CountryDTO();

        countryDTO.setCode(country.getCode());
        countryDTO.setName(country.getName());

        return countryDTO;
    }

    protected SourceDTO sourceToSourceDTO(Source source) {
        if (source == null) {
            return null;
        }

        SourceDTO sourceDTO = new SourceDTO();

        sourceDTO.setCode(source.getCode());
        sourceDTO.setName(source.getName());
        sourceDTO.setLetter(String.valueOf(source.getLetter()));
        sourceDTO.setTechnology(source.getTechnology());
        sourceDTO.setVcsUrl(source.getVcsUrl());
        sourceDTO.setDefaultBranch(source.getDefaultBranch());
        sourceDTO.setPostmanCountryRootFolders(source.isPostmanCountryRootFolders());

        return sourceDTO;
    }

    protected TypeWithSourceDTO typeToTypeWithSourceDTO(Type type) {
        if (type == null) {
            return null;
        }

        TypeWithSourceDTO typeWithSourceDTO = new TypeWithSourceDTO();

        typeWithSourceDTO.setCode(type.getCode());
        typeWithSourceDTO.setName(type.getName());
        typeWithSourceDTO.setBrowser(type.isBrowser());
        typeWithSourceDTO.setMobile(type.isMobile());
        // Mirrors typeWithSourceDTOToType: the nested source is converted with sourceToSourceDTO
        // and stays null when the type has none.
        typeWithSourceDTO.setSource(sourceToSourceDTO(type.getSource()));

        return typeWithSourceDTO;
    }

    protected RunWithExecutionDTO runToRunWithExecutionDTO(Run run) {
        if (run == null) {
            return null;
        }

        RunWithExecutionDTO runWithExecutionDTO = new RunWithExecutionDTO();

        runWithExecutionDTO.setId(run.getId());
        runWithExecutionDTO.setCountry(countryToCountryDTO(run.getCountry()));
        runWithExecutionDTO.setType(typeToTypeWithSourceDTO(run.getType()));
        runWithExecutionDTO.setComment(run.getComment());
        runWithExecutionDTO.setPlatform(run.getPlatform());
        runWithExecutionDTO.setJobUrl(run.getJobUrl());
        runWithExecutionDTO.setStatus(run.getStatus());
        runWithExecutionDTO.setCountryTags(run.getCountryTags());
        runWithExecutionDTO.setSeverityTags(run.getSeverityTags());
        // The same tag and threshold values read by runWithExecutionDTOToRun are written back
        // here, so these three fields match in both directions.
        runWithExecutionDTO.setIncludeInThresholds(run.getIncludeInThresholds());
        runWithExecutionDTO.setStartDateTime(run.getStartDateTime());
        runWithExecutionDTO.setEstimatedDuration(run.getEstimatedDuration());
        runWithExecutionDTO.setDuration(run.getDuration());
        // The execution is converted last through executionMapper, the counterpart of its toEntity
        // call in runWithExecutionDTOToRun.
        runWithExecutionDTO.setExecution(executionMapper.toDto(run.getExecution()));

        return runWithExecutionDTO;
    }

    protected ExecutedScenarioWithRunAndExecutionDTO executedScenarioToExecutedScenarioWithRunAndExecutionDTO(ExecutedScenario executedScenario) {
        if (executedScenario == null) {
            return null;
        }

        ExecutedScenarioWithRunAndExecutionDTO executedScenarioWithRunAndExecutionDTO = new ExecutedScenarioWithRunAndExecutionDTO();

        executedScenarioWithRunAndExecutionDTO.setId(executedScenario.getId());
        executedScenarioWithRunAndExecutionDTO.setFeatureFile(executedScenario.getFeatureFile());
        executedScenarioWithRunAndExecutionDTO.setFeatureName(executedScenario.getFeatureName());
        executedScenarioWithRunAndExecutionDTO.setFeatureTags(executedScenario.getFeatureTags());
        executedScenarioWithRunAndExecutionDTO.setTags(executedScenario.getTags());
        executedScenarioWithRunAndExecutionDTO.setSeverity(executedScenario.getSeverity());
        executedScenarioWithRunAndExecutionDTO.setName(executedScenario.getName());
        executedScenarioWithRunAndExecutionDTO.setCucumberId(executedScenario.getCucumberId());
        executedScenarioWithRunAndExecutionDTO.setLine(executedScenario.getLine());
        executedScenarioWithRunAndExecutionDTO.setContent(executedScenario.getContent());
        executedScenarioWithRunAndExecutionDTO.setStartDateTime(executedScenario.getStartDateTime());
        executedScenarioWithRunAndExecutionDTO.setScreenshotUrl(executedScenario.getScreenshotUrl());
        executedScenarioWithRunAndExecutionDTO.setVideoUrl(executedScenario.getVideoUrl());
        executedScenarioWithRunAndExecutionDTO.setLogsUrl(executedScenario.getLogsUrl());
        executedScenarioWithRunAndExecutionDTO.setHttpRequestsUrl(executedScenario.getHttpRequestsUrl());
        executedScenarioWithRunAndExecutionDTO.setJavaScriptErrorsUrl(executedScenario.getJavaScriptErrorsUrl());
        executedScenarioWithRunAndExecutionDTO.setDiffReportUrl(executedScenario.getDiffReportUrl());
        executedScenarioWithRunAndExecutionDTO.setCucumberReportUrl(executedScenario.getCucumberReportUrl());
        executedScenarioWithRunAndExecutionDTO.setApiServer(executedScenario.getApiServer());
        executedScenarioWithRunAndExecutionDTO.setSeleniumNode(executedScenario.getSeleniumNode());
        // Handling flows only from entity to DTO, as
        // executedScenarioWithRunAndExecutionDTOToExecutedScenario never sets it.
        executedScenarioWithRunAndExecutionDTO.setHandling(executedScenario.getHandling());
        // The run, with its country, type, source and execution, is built through
        // runToRunWithExecutionDTO; a scenario with no run gives a DTO whose run is null.
        executedScenarioWithRunAndExecutionDTO.setRun(runToRunWithExecutionDTO(executedScenario.getRun()));

        return executedScenarioWithRunAndExecutionDTO;
    }
}
