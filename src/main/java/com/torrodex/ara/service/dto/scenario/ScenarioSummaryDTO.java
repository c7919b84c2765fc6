/*
 * Lombok @Data DTO mirroring the ScenarioSummary projection field for field, except that source is
 * a SourceDTO.
 */
package com.torrodex.ara.service.dto.scenario;

import com.torrodex.ara.service.dto.source.SourceDTO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a scenario summary.
 */
@Data
@NoArgsConstructor
public class ScenarioSummaryDTO {

    private Long id;
    private SourceDTO source;
    private String featureFile;
    private String featureName;
    private String name;
    /**
     * Long object, so a missing count stays null instead of 0.
     */
    private Long functionalityCount;
    private boolean hasCountryCodes;
    private boolean hasSeverity;
    private String wrongFunctionalityIds;
    private String wrongCountryCodes;
    private String wrongSeverityCode;

}
