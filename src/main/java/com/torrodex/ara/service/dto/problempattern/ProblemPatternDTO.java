package com.torrodex.ara.service.dto.problempattern;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a pattern of a problem.
 */
@Data
@NoArgsConstructor
public class ProblemPatternDTO {

    private Long id;

}
