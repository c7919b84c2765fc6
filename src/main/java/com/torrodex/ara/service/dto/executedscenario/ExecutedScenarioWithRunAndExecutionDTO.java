/*
 * Lombok @Data DTO for an executed scenario with its run, and that run's country, type, source and
 * execution nested; equals and hashCode cover the whole tree, and errors come only in a subclass.
 */
package com.torrodex.ara.service.dto.executedscenario;

import com.torrodex.ara.service.dto.run.RunWithExecutionDTO;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for an executed scenario, with its run and execution.
 */
@Data
@NoArgsConstructor
public class ExecutedScenarioWithRunAndExecutionDTO {

    private Long id;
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
     * Filled from the entity, but the mapper's reverse conversion ignores it.
     */
    private String handling;
    private RunWithExecutionDTO run;

}
