package com.torrodex.ara.service.dto.quality;

import com.torrodex.ara.domain.enumeration.QualityStatus;
import com.torrodex.ara.service.dto.severity.SeverityDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

/**
 * Quality stats for a single {@link com.torrodex.ara.service.dto.severity.SeverityDTO}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@With
public class QualitySeverityDTO {

    /**
     * The severity of these quality stats.
     */
    private SeverityDTO severity;

    /**
     * The impacted scenario counts for the severity.
     */
    private ScenarioCountDTO scenarioCounts;

    /**
     * Percent of impacted scenarios versus total number of scenarios.
     */
    private int percent;

    /**
     * Quality status for the severity.
     */
    private QualityStatus status;

}
