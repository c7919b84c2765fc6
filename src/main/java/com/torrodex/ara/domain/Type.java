package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A type of test, run from one source.
 */
@Getter
@Setter
@NoArgsConstructor
public class Type {

    private String code;
    private String name;
    private boolean browser;
    private boolean mobile;
    private Source source;

}
