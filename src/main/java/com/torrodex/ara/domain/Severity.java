package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A severity that scenarios can be tagged with.
 */
@Getter
@Setter
@NoArgsConstructor
public class Severity {

    private String code;
    private int position;
    private String name;
    private String shortName;
    private String initials;
    private boolean defaultOnMissing;

}
