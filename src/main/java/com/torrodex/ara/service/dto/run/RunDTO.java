/*
 * Lombok @Data base DTO for a run, extended by RunWithExecutionDTO, RunWithErrorsDTO and
 * RunWithQualitiesDTO; its type carries the full SourceDTO, not just a code.
 */
package com.torrodex.ara.service.dto.run;

import com.torrodex.ara.service.dto.country.CountryDTO;
import com.torrodex.ara.service.dto.type.TypeWithSourceDTO;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a run, the base of the run DTOs.
 */
@Data
@NoArgsConstructor
public class RunDTO {

    private Long id;
    private CountryDTO country;
    private TypeWithSourceDTO type;
    private String comment;
    private String platform;
    private String jobUrl;
    private String status;
    private String countryTags;
    private Date startDateTime;
    private Long estimatedDuration;
    private Long duration;
    private String severityTags;
    /**
     * Boolean object, so null stays distinct from false.
     */
    private Boolean includeInThresholds;

}
