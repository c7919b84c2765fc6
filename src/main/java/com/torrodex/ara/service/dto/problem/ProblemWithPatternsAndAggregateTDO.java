package com.torrodex.ara.service.dto.problem;

import com.torrodex.ara.service.dto.problempattern.ProblemPatternDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Transfer Data Object for a problem, with its aggregates, its possible defect and
 * the patterns used by that problem.
 *
 * @see com.torrodex.ara.service.dto.problem.ProblemDTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ProblemWithPatternsAndAggregateTDO extends ProblemWithAggregateDTO {

    /**
     * This problem's patterns.
     */
    private List<ProblemPatternDTO> patterns;

}
