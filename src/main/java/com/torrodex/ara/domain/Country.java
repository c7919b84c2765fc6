package com.torrodex.ara.domain;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A country where the tested product is deployed.
 */
@Getter
@Setter
@NoArgsConstructor
public class Country {

    private String code;
    private String name;

}
