/*
 * Round-trips each reference-data mapper taken from the shared context and checks equality with
 * the filled DTO. It then pins the edge cases: a source letter longer than one character, a null
 * severity position, and a type without a source code. It also covers team list mappings with a
 * null collection and with null elements.
 */
package com.torrodex.ara.service.mapper;

import static com.torrodex.ara.service.mapper.Fixtures.CONTEXT;
import static com.torrodex.ara.service.mapper.Fixtures.filled;
import static com.torrodex.ara.service.mapper.Fixtures.roundTrip;
import static com.torrodex.ara.service.mapper.Fixtures.source;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.torrodex.ara.domain.Severity;
import com.torrodex.ara.domain.Source;
import com.torrodex.ara.domain.Team;
import com.torrodex.ara.domain.Type;
import com.torrodex.ara.service.dto.scenario.ScenarioDTO;
import com.torrodex.ara.service.dto.scenario.ScenarioSummaryDTO;
import com.torrodex.ara.service.dto.setting.SettingValueDTO;
import com.torrodex.ara.service.dto.severity.SeverityDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.team.TeamDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceCodeDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReferenceMappersTest {

    @Test
    void scenarioMapperMapsBothWays() {
        ScenarioDTO dto = filled(new ScenarioDTO());
        // Uses Fixtures.source rather than filled so that the letter is one character and survives
        // the round trip.
        dto.setSource(source());

        assertEquals(dto, roundTrip(CONTEXT.getBean(ScenarioMapper.class), dto));
    }

    @Test
    void scenarioSummaryMapperMapsBothWays() {
        ScenarioSummaryDTO dto = filled(new ScenarioSummaryDTO());
        dto.setSource(source());

        assertEquals(dto, roundTrip(CONTEXT.getBean(ScenarioSummaryMapper.class), dto));
    }

    @Test
    void settingValueMapperMapsBothWays() {
        SettingValueDTO dto = filled(new SettingValueDTO());

        assertEquals(dto, roundTrip(CONTEXT.getBean(SettingValueMapper.class), dto));
    }

    @Test
    void severityMapperMapsBothWays() {
        SeverityDTO dto = filled(new SeverityDTO());

        assertEquals(dto, roundTrip(CONTEXT.getBean(SeverityMapper.class), dto));
    }

    @Test
    void sourceMapperMapsBothWays() {
        SourceDTO dto = source();

        assertEquals(dto, roundTrip(CONTEXT.getBean(SourceMapper.class), dto));
    }

    @Test
    void teamMapperMapsBothWays() {
        TeamDTO dto = filled(new TeamDTO());

        assertEquals(dto, roundTrip(CONTEXT.getBean(TeamMapper.class), dto));
    }

    @Test
    void typeWithSourceMapperMapsBothWays() {
        TypeWithSourceDTO dto = Fixtures.type();

        assertEquals(dto, roundTrip(CONTEXT.getBean(TypeWithSourceMapper.class), dto));
    }

    @Test
    void typeWithSourceCodeMapperMapsBothWays() {
        TypeWithSourceCodeMapper mapper = CONTEXT.getBean(TypeWithSourceCodeMapper.class);
        TypeWithSourceCodeDTO dto = filled(new TypeWithSourceCodeDTO());

        // filled sets sourceCode to the string "sourceCode", and toEntity must place it as the
        // code of a new Source.
        assertEquals("sourceCode", mapper.toEntity(dto).getSource().getCode());
        assertEquals(dto, roundTrip(mapper, dto));
    }

    @Test
    void sourceLetterKeepsItsFirstCharacterOnly() {
        SourceMapper mapper = CONTEXT.getBean(SourceMapper.class);
        SourceDTO dto = source();
        // "XY" is stored as the char 'X' and read back as "X", so anything after the first
        // character is lost.
        dto.setLetter("XY");

        Source entity = mapper.toEntity(dto);

        assertEquals('X', entity.getLetter());
        assertEquals("X", mapper.toDto(entity).getLetter());
    }

    @Test
    void nullSeverityPositionLeavesTheSeveritysOwn() {
        SeverityDTO dto = filled(new SeverityDTO());
        // With a null position the entity must keep the position a new Severity starts with
        // instead of being set to null, while the other fields are still copied.
        dto.setPosition(null);

        Severity entity = CONTEXT.getBean(SeverityMapper.class).toEntity(dto);

        assertEquals(new Severity().getPosition(), entity.getPosition());
        assertEquals("code", entity.getCode());
    }

    @Test
    void typeWithoutSourceCodeGetsNoSource() {
        TypeWithSourceCodeMapper mapper = CONTEXT.getBean(TypeWithSourceCodeMapper.class);
        TypeWithSourceCodeDTO dto = filled(new TypeWithSourceCodeDTO());
        // Without a code, the Source that mapping would create is removed by removeEmptySource, so
        // the entity gets no Source at all.
        dto.setSourceCode(null);

        Type entity = mapper.toEntity(dto);

        assertNull(entity.getSource());
        assertEquals("code", entity.getCode());
        assertNull(mapper.toDto(entity).getSourceCode());
    }

    @Test
    void listMethodsKeepNullCollectionsAndNullElements() {
        TeamMapper mapper = CONTEXT.getBean(TeamMapper.class);
        TeamDTO dto = filled(new TeamDTO());

        // The casts pick the collection overloads; a bare null would be ambiguous against the
        // single-item toEntity and toDto.
        assertNull(mapper.toEntity((List<TeamDTO>) null));
        assertNull(mapper.toDto((List<Team>) null));
        // Arrays.asList is used because it accepts null elements; the null must come back as null
        // at the same index.
        List<Team> entities = mapper.toEntity(Arrays.asList(null, dto));
        assertEquals(2, entities.size());
        assertNull(entities.get(0));
        // Mapping back gives a null followed by a DTO equal to the original.
        assertEquals(Arrays.asList(null, dto), mapper.toDto(entities));
    }

}
