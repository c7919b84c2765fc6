package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A setting of the project.
 */
@Getter
@Setter
@NoArgsConstructor
public class Setting {

    private String value;

}
