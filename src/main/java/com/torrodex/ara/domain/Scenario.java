/*
 * Mutable entity for a scenario read from sources, with Lombok getters, setters and a no-argument
 * constructor.
 */
package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A scenario as read from the sources of a test project.
 */
@Getter
@Setter
@NoArgsConstructor
public class Scenario {

    private Long id;
    private Source source;
    private String featureFile;
    private String featureName;
    private String featureTags;
    private String tags;
    /**
     * Primitive, so it defaults to false and is never null, unlike the object fields.
     */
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
