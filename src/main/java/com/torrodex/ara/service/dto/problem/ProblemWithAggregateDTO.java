package com.torrodex.ara.service.dto.problem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for a problem, with its aggregates.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ProblemWithAggregateDTO extends ProblemDTO {

}
