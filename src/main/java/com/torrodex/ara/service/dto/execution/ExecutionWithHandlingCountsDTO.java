package com.torrodex.ara.service.dto.execution;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for an execution, as listed with its handling counts.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ExecutionWithHandlingCountsDTO extends ExecutionDTO {

}
