package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A team that problems can be blamed on.
 */
@Getter
@Setter
@NoArgsConstructor
public class Team {

    private Long id;
    private String name;

}
