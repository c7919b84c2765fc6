package com.torrodex.ara.service.dto.team;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a team.
 */
@Data
@NoArgsConstructor
public class TeamDTO {

    private Long id;
    private String name;

}
