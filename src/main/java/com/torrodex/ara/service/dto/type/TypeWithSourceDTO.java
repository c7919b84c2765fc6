package com.torrodex.ara.service.dto.type;

import com.torrodex.ara.service.dto.source.SourceDTO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a type, with its source.
 */
@Data
@NoArgsConstructor
public class TypeWithSourceDTO {

    private String code;
    private String name;
    private boolean browser;
    private boolean mobile;
    private SourceDTO source;

}
