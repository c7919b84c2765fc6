package com.torrodex.ara.service.dto.problem;

import com.torrodex.ara.service.dto.problempattern.ProblemPatternDTO;
import com.torrodex.ara.service.dto.rootcause.RootCauseDTO;
import com.torrodex.ara.service.dto.team.TeamDTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A Data Transfer Object for a problem, with its possible defect and
 * the patterns used by that problem.
 *
 * @see com.torrodex.ara.service.dto.problem.ProblemDTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class ProblemWithPatternsDTO extends ProblemDTO {

    /**
     * This problem's patterns.
     */
    private List<ProblemPatternDTO> patterns;

    /**
     * @param name of the problem.
     * @param comment of the problem.
     * @param blamedTeam which is supposed responsible for the problem.
     * @param defectId the optional defect associated to the problem.
     * @param rootCause the optional root cause of the problem.
     * @param patterns this problem's patterns.
     */
    public ProblemWithPatternsDTO(String name, String comment, TeamDTO blamedTeam, String defectId, RootCauseDTO rootCause, List<ProblemPatternDTO> patterns) {
        // Only the listed properties are set; every other inherited property keeps the default
        // left by the no-argument parent constructor.
        super();
        setName(name);
        setComment(comment);
        setBlamedTeam(blamedTeam);
        setDefectId(defectId);
        setRootCause(rootCause);
        // The list is stored as given rather than copied, so later changes to the caller's list
        // show up here, and null stays null.
        setPatterns(patterns);
    }
}
