/*
 * Mutable entity for one execution, with Lombok getters, setters and a no-argument constructor;
 * quality thresholds and severities are kept as JSON text.
 */
package com.torrodex.ara.domain;

import com.torrodex.ara.domain.enumeration.QualityStatus;

import java.util.Date;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An execution of the test suites for one build, with its runs and country deployments.
 */
@Getter
@Setter
@NoArgsConstructor
public class Execution {

    private Long id;
    private String branch;
    private String name;
    private String release;
    private String version;
    private Date buildDateTime;
    private Date testDateTime;
    private String jobUrl;
    private String status;
    private String result;
    private String acceptance;
    private String discardReason;
    private Boolean blockingValidation;
    private String qualityThresholds;
    private QualityStatus qualityStatus;
    private String qualitySeverities;
    private Long duration;
    private Long estimatedDuration;
    /**
     * Each Run can point back here through its execution field, so the graph can be cyclic;
     * ExecutionDTO carries neither runs nor deployments.
     */
    private Set<Run> runs;
    private Set<CountryDeployment> countryDeployments;

}
