/*
 * Converts between Scenario entities and ScenarioDTO objects in both directions. Each
 * single-object method copies the scenario fields one by one and sends only the nested source
 * through a protected helper, which builds a new Source or SourceDTO. The collection methods call
 * the single-object methods for each element. Every method returns null when given null, and the
 * class holds no state.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Scenario;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.service.dto.scenario.ScenarioDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ScenarioMapperImpl implements ScenarioMapper {

    /**
     * Builds a new Scenario; only the source is converted, and the scenario's other fields are
     * copied as returned by the DTO getters.
     */
    @Override
    public Scenario toEntity(ScenarioDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Scenario scenario = new Scenario();

        scenario.setId( dto.getId() );
        scenario.setSource( sourceDTOToSource( dto.getSource() ) );
        scenario.setFeatureFile( dto.getFeatureFile() );
        scenario.setFeatureName( dto.getFeatureName() );
        // Feature tags, tags and country codes are passed on without splitting or validation here.
        scenario.setFeatureTags( dto.getFeatureTags() );
        scenario.setTags( dto.getTags() );
        // The ignored flag is read through isIgnored and copied directly.
        scenario.setIgnored( dto.isIgnored() );
        scenario.setCountryCodes( dto.getCountryCodes() );
        scenario.setSeverity( dto.getSeverity() );
        scenario.setName( dto.getName() );
        // The wrong-value fields are copied from the DTO as given; nothing in this mapper computes
        // them.
        scenario.setWrongFunctionalityIds( dto.getWrongFunctionalityIds() );
        scenario.setWrongCountryCodes( dto.getWrongCountryCodes() );
        scenario.setWrongSeverityCode( dto.getWrongSeverityCode() );
        scenario.setLine( dto.getLine() );
        scenario.setContent( dto.getContent() );

        return scenario;
    }

    /**
     * Reverse of toEntity: the same fields are copied into a new DTO, and the source is rebuilt
     * through sourceToSourceDTO.
     */
    @Override
    public ScenarioDTO toDto(Scenario entity) {
        if ( entity == null ) {
            return null;
        }

        ScenarioDTO scenarioDTO = new ScenarioDTO();

        scenarioDTO.setId( entity.getId() );
        scenarioDTO.setSource( sourceToSourceDTO( entity.getSource() ) );
        scenarioDTO.setFeatureFile( entity.getFeatureFile() );
        scenarioDTO.setFeatureName( entity.getFeatureName() );
        scenarioDTO.setFeatureTags( entity.getFeatureTags() );
        scenarioDTO.setTags( entity.getTags() );
        scenarioDTO.setIgnored( entity.isIgnored() );
        scenarioDTO.setCountryCodes( entity.getCountryCodes() );
        scenarioDTO.setSeverity( entity.getSeverity() );
        scenarioDTO.setName( entity.getName() );
        scenarioDTO.setWrongFunctionalityIds( entity.getWrongFunctionalityIds() );
        scenarioDTO.setWrongCountryCodes( entity.getWrongCountryCodes() );
        scenarioDTO.setWrongSeverityCode( entity.getWrongSeverityCode() );
        scenarioDTO.setLine( entity.getLine() );
        scenarioDTO.setContent( entity.getContent() );

        return scenarioDTO;
    }

    /**
     * Keeps the input's size and iteration order, so [dtoA, null] becomes [scenarioA, null]; an
     * empty collection gives an empty list.
     */
    @Override
    public List<Scenario> toEntity(Collection<ScenarioDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        List<Scenario> list = new ArrayList<Scenario>( dtoList.size() );
        for ( ScenarioDTO scenarioDTO : dtoList ) {
            list.add( toEntity( scenarioDTO ) );
        }

        return list;
    }

    /**
     * One toDto call per entity; null elements stay null in the result.
     */
    @Override
    public List<ScenarioDTO> toDto(Collection<Scenario> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ScenarioDTO> list = new ArrayList<ScenarioDTO>( entityList.size() );
        for ( Scenario scenario : entityList ) {
            list.add( toDto( scenario ) );
        }

        return list;
    }

    /**
     * Builds a new Source; the scenario does not receive a stored instance.
     */
    protected Source sourceDTOToSource(SourceDTO sourceDTO) {
        if ( sourceDTO == null ) {
            return null;
        }

        Source source = new Source();

        source.setCode( sourceDTO.getCode() );
        source.setName( sourceDTO.getName() );
        // Only the first character of the letter survives, so "QR" becomes 'Q'. A non-null letter
        // must not be empty, because charAt(0) would throw StringIndexOutOfBoundsException. With a
        // null letter the setter is skipped.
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
        // The letter becomes a one-character String, so 'Q' maps to "Q" and comes back as 'Q'
        // through sourceDTOToSource.
        sourceDTO.setLetter( String.valueOf( source.getLetter() ) );
        sourceDTO.setTechnology( source.getTechnology() );
        sourceDTO.setVcsUrl( source.getVcsUrl() );
        sourceDTO.setDefaultBranch( source.getDefaultBranch() );
        sourceDTO.setPostmanCountryRootFolders( source.isPostmanCountryRootFolders() );

        return sourceDTO;
    }
}
