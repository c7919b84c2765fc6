/*
 * Lombok @Data DTO with a scenario's fields, its source nested as a SourceDTO that equals and
 * hashCode also cover.
 */
package com.torrodex.ara.service.dto.scenario;

import com.torrodex.ara.service.dto.source.SourceDTO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a scenario.
 */
@Data
@NoArgsConstructor
public class ScenarioDTO {

    private Long id;
    /**
     * SourceDTO holds the letter as a String where the Source entity holds a char.
     */
    private SourceDTO source;
    private String featureFile;
    private String featureName;
    private String featureTags;
    private String tags;
    private boolean ignored;
    private String countryCodes;
    private String severity;
    private String name;
    private String wrongFunctionalityIds;
    private String wrongCountryCodes;
    private String wrongSeverityCode;
    private Integer line;
    private String content;

}
