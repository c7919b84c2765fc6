/*
 * Lombok @Data DTO for a problem, with its blamed team and root cause nested as DTOs; it has no id
 * field.
 */
package com.torrodex.ara.service.dto.problem;

import com.torrodex.ara.service.dto.rootcause.RootCauseDTO;
import com.torrodex.ara.service.dto.team.TeamDTO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a problem.
 */
@Data
@NoArgsConstructor
public class ProblemDTO {

    private String name;
    private String comment;
    private TeamDTO blamedTeam;
    private String defectId;
    private RootCauseDTO rootCause;

}
