package com.torrodex.ara.service.dto.quality;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Failure and warning thresholds of a severity, in percents.
 */
@Data
@NoArgsConstructor
public class QualityThresholdDTO {

    private int failure;
    private int warning;

}
