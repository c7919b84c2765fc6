package com.torrodex.ara.service.dto.severity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a severity.
 */
@Data
@NoArgsConstructor
public class SeverityDTO {

    private String code;
    private Integer position;
    private String name;
    private String shortName;
    private String initials;
    private boolean defaultOnMissing;

}
