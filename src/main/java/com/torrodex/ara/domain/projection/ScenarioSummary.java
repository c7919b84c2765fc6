package com.torrodex.ara.domain.projection;

import com.torrodex.ara.domain.Source;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A lighter view of a scenario: its identity, how many functionalities cover it and what is wrong
 * with it.
 */
@Getter
@Setter
@NoArgsConstructor
public class ScenarioSummary {

    private Long id;
    private Source source;
    private String featureFile;
    private String featureName;
    private String name;
    private Long functionalityCount;
    private boolean hasCountryCodes;
    private boolean hasSeverity;
    private String wrongFunctionalityIds;
    private String wrongCountryCodes;
    private String wrongSeverityCode;

}
