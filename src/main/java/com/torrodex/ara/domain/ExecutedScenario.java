/*
 * Mutable entity for one scenario's outcome in a run, with Lombok getters, setters and a
 * no-argument constructor; run and errors link it into the execution graph.
 */
package com.torrodex.ara.domain;

import java.util.Date;
import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A scenario as it ran in one run, with its errors.
 */
@Getter
@Setter
@NoArgsConstructor
public class ExecutedScenario {

    private Long id;
    private Run run;
    private String featureFile;
    private String featureName;
    private String featureTags;
    private String tags;
    private String severity;
    private String name;
    private String cucumberId;
    private Integer line;
    private String content;
    private Date startDateTime;
    private String screenshotUrl;
    private String videoUrl;
    private String logsUrl;
    private String httpRequestsUrl;
    private String javaScriptErrorsUrl;
    private String diffReportUrl;
    private String cucumberReportUrl;
    private String apiServer;
    private String seleniumNode;
    /**
     * Copied into ExecutedScenarioWithRunAndExecutionDTO, but that mapper's toEntity never reads
     * it back, so it returns as null.
     */
    private String handling;
    private Set<Error> errors;

}
