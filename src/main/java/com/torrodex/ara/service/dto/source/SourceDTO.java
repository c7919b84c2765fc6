package com.torrodex.ara.service.dto.source;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a source of scenarios.
 */
@Data
@NoArgsConstructor
public class SourceDTO {

    private String code;
    private String name;
    private String letter;
    private String technology;
    private String vcsUrl;
    private String defaultBranch;
    private boolean postmanCountryRootFolders;

}
