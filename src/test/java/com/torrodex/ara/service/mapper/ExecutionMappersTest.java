/*
 * Tests the mappers of Execution and its DTOs, taken as beans from the shared Fixtures context.
 * One test checks the JSON that the quality fields turn into on the entity, using the values set
 * in Fixtures.execution. The others round-trip the filled DTOs, including nested runs and country
 * deployments. The last shows that null quality strings map to null and that malformed ones raise
 * IllegalArgumentException wrapping Jackson's exception.
 */
package com.torrodex.ara.service.mapper;

import static com.torrodex.ara.service.mapper.Fixtures.CONTEXT;
import static com.torrodex.ara.service.mapper.Fixtures.execution;
import static com.torrodex.ara.service.mapper.Fixtures.filled;
import static com.torrodex.ara.service.mapper.Fixtures.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.countrydeployment.CountryDeploymentDTO;
import com.torrodex.ara.service.dto.execution.ExecutionDTO;
import com.torrodex.ara.service.dto.execution.ExecutionHistoryPointDTO;
import com.torrodex.ara.service.dto.execution.ExecutionWithHandlingCountsDTO;
import com.torrodex.ara.service.dto.run.RunWithQualitiesDTO;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExecutionMappersTest {

    private final ExecutionMapper executionMapper = CONTEXT.getBean(ExecutionMapper.class);

    @Test
    void executionMapperStoresQualitiesAsJsonAndReadsThemBack() throws Exception {
        ExecutionDTO dto = execution(new ExecutionDTO());

        Execution entity = executionMapper.toEntity(dto);

        // Thresholds are stored as a JSON object keyed by severity code; Fixtures puts
        // threshold(10, 5) under "high", so its failure value reads 10.
        JsonNode thresholds = new ObjectMapper().readTree(entity.getQualityThresholds());
        assertEquals(10, thresholds.get("high").get("failure").asInt());
        // Severities are stored as a JSON array; the fixture's single entry has percent 90, status
        // WARNING and a scenario count whose passed value is 9.
        JsonNode severity = new ObjectMapper().readTree(entity.getQualitySeverities()).get(0);
        assertEquals(90, severity.get("percent").asInt());
        assertEquals("WARNING", severity.get("status").asText());
        assertEquals(9, severity.get("scenarioCounts").get("passed").asInt());
        // Reading the stored JSON back must give a DTO equal to the original, so nothing is lost
        // in either direction.
        assertEquals(dto, executionMapper.toDto(entity));
    }

    @Test
    void executionWithHandlingCountsMapperMapsBothWays() {
        ExecutionWithHandlingCountsMapper mapper = CONTEXT.getBean(ExecutionWithHandlingCountsMapper.class);
        ExecutionWithHandlingCountsDTO dto = execution(new ExecutionWithHandlingCountsDTO());

        // Every field the fixture set must survive DTO to entity to DTO.
        assertEquals(dto, Fixtures.roundTrip(mapper, dto));
    }

    @Test
    void executionHistoryPointMapperCarriesRunsAndCountryDeployments() {
        ExecutionHistoryPointMapper mapper = CONTEXT.getBean(ExecutionHistoryPointMapper.class);
        ExecutionHistoryPointDTO dto = execution(new ExecutionHistoryPointDTO());
        dto.setRuns(List.of(run(new RunWithQualitiesDTO())));
        CountryDeploymentDTO deployment = filled(new CountryDeploymentDTO());
        deployment.setCountry(filled(new CountryDTO()));
        dto.setCountryDeployments(List.of(deployment));

        Execution entity = mapper.toEntity(dto);

        // "code" and "name" come from Fixtures.filled, which gives each String field its own name,
        // so these prove the nested source and country were copied.
        assertEquals("code", entity.getRuns().iterator().next().getType().getSource().getCode());
        assertEquals("name", entity.getCountryDeployments().iterator().next().getCountry().getName());
        assertEquals(dto, mapper.toDto(entity));
    }

    @Test
    void qualityStringsThatAreNotJsonAreRefusedAndNullsStayNull() {
        Execution entity = new Execution();
        // A bare Execution has both quality strings null; they map to null rather than to an empty
        // list or map, and the blocking flag stays false.
        ExecutionDTO empty = executionMapper.toDto(entity);
        assertNull(empty.getQualityThresholds());
        assertNull(empty.getQualitySeverities());
        assertFalse(empty.isBlockingValidation());

        // Unparseable text makes the JSON read fail, and the mapper rethrows the
        // JsonProcessingException as the cause of an IllegalArgumentException.
        entity.setQualitySeverities("not json");
        IllegalArgumentException severities = assertThrows(IllegalArgumentException.class, () -> executionMapper.toDto(entity));
        assertInstanceOf(JsonProcessingException.class, severities.getCause());

        // Severities are cleared so that this failure can only come from the thresholds. The JSON
        // is well formed, but it holds an array where a threshold object is expected, and that
        // mismatch is also a JsonProcessingException.
        entity.setQualitySeverities(null);
        entity.setQualityThresholds("{\"high\": [1, 2]}");
        IllegalArgumentException thresholds = assertThrows(IllegalArgumentException.class, () -> executionMapper.toDto(entity));
        assertInstanceOf(JsonProcessingException.class, thresholds.getCause());
    }

}
