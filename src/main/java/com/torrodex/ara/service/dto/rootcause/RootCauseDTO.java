package com.torrodex.ara.service.dto.rootcause;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a root cause of problems.
 */
@Data
@NoArgsConstructor
public class RootCauseDTO {

    private Long id;
    private String name;

}
