/*
 * Supplies the tests with a single component-scanned mapper context and with DTOs filled by
 * reflection. The run, type and execution builders start from filled and then set the nested
 * objects, enums and quality values that filled leaves alone. The tests assert the resulting
 * field-name strings (such as "code") and the fixed quality numbers.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.enumeration.QualityStatus;
import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.execution.ExecutionDTO;
import com.torrodex.ara.service.dto.quality.QualitySeverityDTO;
import com.torrodex.ara.service.dto.quality.QualityThresholdDTO;
import com.torrodex.ara.service.dto.quality.ScenarioCountDTO;
import com.torrodex.ara.service.dto.run.RunDTO;
import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;
import com.torrodex.ara.service.dto.severity.SeverityDTO;
import com.torrodex.ara.service.dto.source.SourceDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Test helper: the mapper context as the program starts it, and DTOs whose every field holds a
 * value of its own, so that a field lost or swapped on a round trip shows.
 */
final class Fixtures {

    /**
     * Scans the mapper package for components, such as TeamMapperImpl and the two quality JSON
     * mappers, and is built once and shared by every test class that imports it.
     */
    static final AnnotationConfigApplicationContext CONTEXT =
            new AnnotationConfigApplicationContext("com.torrodex.ara.service.mapper");

    private Fixtures() {
    }

    /** Gives every String, Long, Integer, Date and boolean field of the bean a value from its name. */
    static <T> T filled(T bean) {
        // Walks up through the superclasses so that fields inherited by DTO subclasses are filled
        // too, stopping before Object.
        for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // hashCode % 1000 lies in -999..999, so the seed lies in 1..1000 and is never
                // zero. For example, "id".hashCode() is 3355, giving 355 + 1 = 356.
                int seed = Math.abs(field.getName().hashCode() % 1000) + 1;
                // Matching on the simple type name lets "boolean" and "Boolean" share a case.
                // Primitive int and long fields match no case and keep their defaults.
                Object value = switch (field.getType().getSimpleName()) {
                    case "String" -> field.getName();
                    case "Long" -> (long) seed;
                    case "Integer" -> seed;
                    // A Date field gets the seed counted in seconds after the epoch, e.g. 356
                    // gives 356000 ms.
                    case "Date" -> new Date(seed * 1000L);
                    case "boolean", "Boolean" -> true;
                    // Enums, nested DTOs, collections and any other types are left unset for the
                    // callers to fill.
                    default -> null;
                };
                if (value != null) {
                    // Needed because the DTO fields are private and are set directly, bypassing
                    // the setters.
                    field.setAccessible(true);
                    try {
                        field.set(bean, value);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Equality of the result with the input shows that neither mapper direction dropped or swapped
     * a field.
     */
    static <D, E> D roundTrip(EntityMapper<D, E> mapper, D dto) {
        return mapper.toDto(mapper.toEntity(dto));
    }

    static SourceDTO source() {
        SourceDTO source = filled(new SourceDTO());
        // A single letter is used because the source mapper keeps only the first character, so the
        // filled value "letter" would not round-trip.
        source.setLetter("A");
        return source;
    }

    static TypeWithSourceDTO type() {
        TypeWithSourceDTO type = filled(new TypeWithSourceDTO());
        type.setSource(source());
        return type;
    }

    static <R extends RunDTO> R run(R run) {
        filled(run);
        run.setCountry(filled(new CountryDTO()));
        run.setType(type());
        return run;
    }

    static <X extends ExecutionDTO> X execution(X execution) {
        filled(execution);
        // Enums, the threshold map and the severity list are skipped by filled, so they are set
        // here with the values that ExecutionMappersTest asserts.
        execution.setQualityStatus(QualityStatus.FAILED);
        execution.setQualityThresholds(Map.of("high", threshold(10, 5)));
        execution.setQualitySeverities(List.of(new QualitySeverityDTO(
                filled(new SeverityDTO()), new ScenarioCountDTO(10, 1, 9), 90, QualityStatus.WARNING)));
        return execution;
    }

    static RunWithExecutionDTO runWithExecution() {
        RunWithExecutionDTO run = run(new RunWithExecutionDTO());
        // Pairs a fully filled run with a fully filled execution for tests that need both.
        run.setExecution(execution(new ExecutionDTO()));
        return run;
    }

    private static QualityThresholdDTO threshold(int failure, int warning) {
        QualityThresholdDTO threshold = new QualityThresholdDTO();
        threshold.setFailure(failure);
        threshold.setWarning(warning);
        return threshold;
    }

}
