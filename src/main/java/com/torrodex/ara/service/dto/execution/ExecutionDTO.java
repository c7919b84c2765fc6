/*
 * Lombok @Data DTO for an execution's own fields, without runs or country deployments, which
 * subclasses such as ExecutionHistoryPointDTO add; it is also nested in RunWithExecutionDTO.
 */
package com.torrodex.ara.service.dto.execution;

import com.torrodex.ara.domain.enumeration.QualityStatus;
import com.torrodex.ara.service.dto.quality.QualitySeverityDTO;
import com.torrodex.ara.service.dto.quality.QualityThresholdDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for an execution.
 * <p>The entity keeps quality thresholds and severities as JSON strings; here they are structured.
 */
@Data
@NoArgsConstructor
public class ExecutionDTO {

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
    /**
     * Primitive, so it is false rather than null, while the entity's Boolean can be null.
     */
    private boolean blockingValidation;
    private Map<String, QualityThresholdDTO> qualityThresholds;
    private QualityStatus qualityStatus;
    /**
     * Structured form of the entity's qualitySeverities JSON string.
     */
    private List<QualitySeverityDTO> qualitySeverities;
    private Long duration;
    private Long estimatedDuration;

}
