package com.torrodex.ara.service.dto.countrydeployment;

import com.torrodex.ara.service.dto.country.CountryDTO;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for the deployment of an execution to a country.
 */
@Data
@NoArgsConstructor
public class CountryDeploymentDTO {

    private Long id;
    private CountryDTO country;
    private String platform;
    private String jobUrl;
    private String status;
    private String result;
    private Date startDateTime;
    private Long estimatedDuration;
    private Long duration;

}
