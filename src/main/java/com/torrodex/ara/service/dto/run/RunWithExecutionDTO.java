package com.torrodex.ara.service.dto.run;

import com.torrodex.ara.service.dto.execution.ExecutionDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for a run, with its execution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class RunWithExecutionDTO extends RunDTO {

    private ExecutionDTO execution;

}
