/*
 * Mutable entity for one run, with Lombok getters, setters and a no-argument constructor; all
 * fields start null.
 */
package com.torrodex.ara.domain;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A run of one test type on one country, inside an execution.
 */
@Getter
@Setter
@NoArgsConstructor
public class Run {

    private Long id;
    /**
     * Points to an Execution, which itself holds a set of runs, so the two can form a cycle.
     */
    private Execution execution;
    private Country country;
    private Type type;
    private String comment;
    private String platform;
    private String jobUrl;
    private String status;
    private String countryTags;
    private Date startDateTime;
    private Long estimatedDuration;
    private Long duration;
    private String severityTags;
    private Boolean includeInThresholds;

}
