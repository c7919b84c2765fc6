package com.torrodex.ara.service.dto.execution;

import com.torrodex.ara.service.dto.countrydeployment.CountryDeploymentDTO;
import com.torrodex.ara.service.dto.run.RunWithQualitiesDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for an execution as a point of the history, with its runs and country deployments.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ExecutionHistoryPointDTO extends ExecutionDTO {

    private List<RunWithQualitiesDTO> runs;
    private List<CountryDeploymentDTO> countryDeployments;

}
