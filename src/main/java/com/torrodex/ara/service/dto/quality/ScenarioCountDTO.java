package com.torrodex.ara.service.dto.quality;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

/**
 * Count of failed, passed and total scenarios.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@With
public class ScenarioCountDTO {

    /**
     * Total number of scenarios.
     */
    private int total;

    /**
     * Number of failed scenarios.
     */
    private int failed;

    /**
     * Number of passed scenarios.
     */
    private int passed;

}
