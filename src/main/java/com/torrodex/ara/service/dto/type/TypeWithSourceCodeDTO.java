package com.torrodex.ara.service.dto.type;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a type, with the code of its source.
 */
@Data
@NoArgsConstructor
public class TypeWithSourceCodeDTO {

    private String code;
    private String name;
    private boolean browser;
    private boolean mobile;
    private String sourceCode;

}
