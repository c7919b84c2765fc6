/*
 * Checks round trips through the run, error and executed-scenario mappers taken from the shared
 * CONTEXT. Each test builds a DTO with the Fixtures helpers, maps it to an entity, checks a few
 * nested values on that entity, then asserts that mapping back yields an equal DTO. The private
 * helpers build nested trees: an error holds a scenario, and the scenario holds a run with its
 * execution.
 */
package com.torrodex.ara.service.mapper;

import static com.torrodex.ara.service.mapper.Fixtures.CONTEXT;
import static com.torrodex.ara.service.mapper.Fixtures.filled;
import static com.torrodex.ara.service.mapper.Fixtures.run;
import static com.torrodex.ara.service.mapper.Fixtures.runWithExecution;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrodex.ara.domain.Error;
import com.torrodex.ara.domain.ExecutedScenario;
import com.torrodex.ara.domain.Run;
import com.torrodex.ara.service.dto.error.ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsDTO;
import com.torrodex.ara.service.dto.error.ErrorWithExecutedScenarioAndRunAndExecutionDTO;
import com.torrodex.ara.service.dto.error.ErrorWithProblemsDTO;
import com.torrodex.ara.service.dto.executedscenario.ExecutedScenarioWithRunAndExecutionDTO;
import com.torrodex.ara.service.dto.executedscenario.ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO;
import com.torrodex.ara.service.dto.run.RunWithErrorsDTO;
import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;

import java.util.List;

import org.junit.jupiter.api.Test;

class RunAndErrorMappersTest {

    @Test
    void runWithExecutionMapperNestsTheExecutionThroughExecutionMapper() {
        RunWithExecutionMapper mapper = CONTEXT.getBean(RunWithExecutionMapper.class);
        RunWithExecutionDTO dto = runWithExecution();

        Run entity = mapper.toEntity(dto);

        // The entity's execution keeps quality severities as a string, so finding this fragment
        // shows the nested execution really went through the execution mapping rather than staying
        // empty.
        assertTrue(entity.getExecution().getQualitySeverities().contains("\"percent\":90"));
        assertEquals(dto, mapper.toDto(entity));
    }

    @Test
    void runWithErrorsMapperLeavesTheExecutionAlone() {
        RunWithErrorsMapper mapper = CONTEXT.getBean(RunWithErrorsMapper.class);
        RunWithErrorsDTO dto = run(new RunWithErrorsDTO());

        Run entity = mapper.toEntity(dto);

        // A null execution on the entity shows this mapper does not fill the execution in, yet the
        // DTO still comes back equal.
        assertNull(entity.getExecution());
        assertEquals(dto, mapper.toDto(entity));
    }

    @Test
    void errorWithProblemsMapperMapsTheWholeTreeDownToTheSource() {
        ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsMapper mapper =
                CONTEXT.getBean(ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsMapper.class);
        ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsDTO dto =
                withScenario(new ErrorWithExecutedScenarioAndRunAndExecutionAndProblemsDTO());

        Error entity = mapper.toEntity(dto);

        // Reaching four levels down (scenario, run, type, source) shows each nested mapper is
        // applied in turn; a missing level would fail here with a null pointer rather than an
        // assertion.
        assertEquals('A', entity.getExecutedScenario().getRun().getType().getSource().getLetter());
        assertEquals("branch", entity.getExecutedScenario().getRun().getExecution().getBranch());
        assertEquals(dto, mapper.toDto(entity));
    }

    @Test
    void errorMapperMapsTheWholeTreeDownToTheSource() {
        ErrorWithExecutedScenarioAndRunAndExecutionMapper mapper =
                CONTEXT.getBean(ErrorWithExecutedScenarioAndRunAndExecutionMapper.class);
        ErrorWithExecutedScenarioAndRunAndExecutionDTO dto = withScenario(new ErrorWithExecutedScenarioAndRunAndExecutionDTO());

        Error entity = mapper.toEntity(dto);

        // Same depth as the previous test, but this checks the source's code instead of its
        // letter, on the error DTO type without problems.
        assertEquals("code", entity.getExecutedScenario().getRun().getType().getSource().getCode());
        assertEquals("branch", entity.getExecutedScenario().getRun().getExecution().getBranch());
        assertEquals(dto, mapper.toDto(entity));
    }

    @Test
    void executedScenarioMapperCarriesErrorsBothWaysAndHandlingToTheDto() {
        ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsMapper mapper =
                CONTEXT.getBean(ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsMapper.class);
        ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO dto =
                scenario(new ExecutedScenarioWithRunAndTeamIdsAndExecutionAndErrorsAndProblemsDTO());
        dto.setErrors(List.of(filled(new ErrorWithProblemsDTO())));

        ExecutedScenario entity = mapper.toEntity(dto);

        assertEquals("step", entity.getErrors().iterator().next().getStep());
        // Handling is not copied from DTO to entity, so the entity starts without it.
        assertNull(entity.getHandling());
        assertEquals(dto, mapper.toDto(entity));
        // Setting handling on the entity afterwards shows the entity-to-DTO direction does carry
        // it.
        entity.setHandling("HANDLED");
        assertEquals("HANDLED", mapper.toDto(entity).getHandling());
    }

    /** The scenario's handling only goes from entity to DTO, so the DTO starts without one. */
    private static <S extends ExecutedScenarioWithRunAndExecutionDTO> S scenario(S scenario) {
        // Filling sets every field, handling included, so handling must be cleared afterwards or
        // the round trip would not compare equal.
        filled(scenario);
        scenario.setHandling(null);
        // The filled run is replaced by one with an execution, which gives the branch checks a
        // value to find.
        scenario.setRun(runWithExecution());
        return scenario;
    }

    /**
     * Generic so the same builder serves both error DTO types, returning the caller's own subtype.
     */
    private static <E extends ErrorWithExecutedScenarioAndRunAndExecutionDTO> E withScenario(E error) {
        filled(error);
        error.setExecutedScenario(scenario(new ExecutedScenarioWithRunAndExecutionDTO()));
        return error;
    }

}
