/*
 * Converts between the ScenarioSummary projection and ScenarioSummaryDTO in both directions. The
 * single-object methods copy summary fields such as counts, presence flags and wrong-value fields,
 * and convert only the nested source through protected helpers. The collection methods loop over
 * the single-object methods. Every method returns null when given null.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.projection.ScenarioSummary;
import com.torrodex.ara.service.dto.scenario.ScenarioSummaryDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ScenarioSummaryMapperImpl implements ScenarioSummaryMapper {

    /**
     * Builds a new ScenarioSummary from the DTO's values; it is not read from any query here.
     */
    @Override
    public ScenarioSummary toEntity(ScenarioSummaryDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ScenarioSummary scenarioSummary = new ScenarioSummary();

        scenarioSummary.setId( dto.getId() );
        scenarioSummary.setSource( sourceDTOToSource( dto.getSource() ) );
        scenarioSummary.setFeatureFile( dto.getFeatureFile() );
        scenarioSummary.setFeatureName( dto.getFeatureName() );
        scenarioSummary.setName( dto.getName() );
        // The functionality count and the country-code and severity flags are copied as given.
        // They are not recomputed from other fields, so a DTO can carry values that disagree with
        // each other.
        scenarioSummary.setFunctionalityCount( dto.getFunctionalityCount() );
        scenarioSummary.setHasCountryCodes( dto.isHasCountryCodes() );
        scenarioSummary.setHasSeverity( dto.isHasSeverity() );
        scenarioSummary.setWrongFunctionalityIds( dto.getWrongFunctionalityIds() );
        scenarioSummary.setWrongCountryCodes( dto.getWrongCountryCodes() );
        scenarioSummary.setWrongSeverityCode( dto.getWrongSeverityCode() );

        return scenarioSummary;
    }

    /**
     * Reverse of toEntity: the same fields are copied, and the source is rebuilt as a new
     * SourceDTO.
     */
    @Override
    public ScenarioSummaryDTO toDto(ScenarioSummary entity) {
        if ( entity == null ) {
            return null;
        }

        ScenarioSummaryDTO scenarioSummaryDTO = new ScenarioSummaryDTO();

        scenarioSummaryDTO.setId( entity.getId() );
        scenarioSummaryDTO.setSource( sourceToSourceDTO( entity.getSource() ) );
        scenarioSummaryDTO.setFeatureFile( entity.getFeatureFile() );
        scenarioSummaryDTO.setFeatureName( entity.getFeatureName() );
        scenarioSummaryDTO.setName( entity.getName() );
        scenarioSummaryDTO.setFunctionalityCount( entity.getFunctionalityCount() );
        scenarioSummaryDTO.setHasCountryCodes( entity.isHasCountryCodes() );
        scenarioSummaryDTO.setHasSeverity( entity.isHasSeverity() );
        scenarioSummaryDTO.setWrongFunctionalityIds( entity.getWrongFunctionalityIds() );
        scenarioSummaryDTO.setWrongCountryCodes( entity.getWrongCountryCodes() );
        scenarioSummaryDTO.setWrongSeverityCode( entity.getWrongSeverityCode() );

        return scenarioSummaryDTO;
    }

    /**
     * One toEntity call per element in iteration order, into a list sized to the input. For
     * example [dtoA, null] becomes [summaryA, null], and an empty input gives an empty list.
     */
    @Override
    public List<ScenarioSummary> toEntity(Collection<ScenarioSummaryDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<ScenarioSummary> list = new ArrayList<ScenarioSummary>( dtoList.size() );
        for ( ScenarioSummaryDTO scenarioSummaryDTO : dtoList ) {
            list.add( toEntity( scenarioSummaryDTO ) );
        }

        return list;
    }

    /**
     * Keeps size and order; a null summary becomes a null entry.
     */
    @Override
    public List<ScenarioSummaryDTO> toDto(Collection<ScenarioSummary> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ScenarioSummaryDTO> list = new ArrayList<ScenarioSummaryDTO>( entityList.size() );
        for ( ScenarioSummary scenarioSummary : entityList ) {
            list.add( toDto( scenarioSummary ) );
        }

        return list;
    }

    /**
     * Builds a fresh Source from the DTO fields. The letter is the only field that changes type.
     */
    protected Source sourceDTOToSource(SourceDTO sourceDTO) {
        if ( sourceDTO == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( sourceDTO.getCode() );
        source.setName( sourceDTO.getName() );
        // Takes the first character only, so "MN" becomes 'M'. An empty string makes charAt(0)
        // throw StringIndexOutOfBoundsException, and a null letter leaves the new Source's letter
        // as the constructor left it.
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
        // String.valueOf gives a one-character String, so 'M' becomes "M", and sourceDTOToSource
        // turns it back into 'M'.
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }
}
