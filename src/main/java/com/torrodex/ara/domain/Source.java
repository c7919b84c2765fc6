package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A source of scenarios, such as a version-controlled test project.
 */
@Getter
@Setter
@NoArgsConstructor
public class Source {

    private String code;
    private String name;
    private char letter;
    private String technology;
    private String vcsUrl;
    private String defaultBranch;
    private boolean postmanCountryRootFolders;

}
