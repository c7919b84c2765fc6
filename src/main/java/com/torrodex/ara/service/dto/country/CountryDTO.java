package com.torrodex.ara.service.dto.country;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for a country.
 */
@Data
@NoArgsConstructor
public class CountryDTO {

    private String code;
    private String name;

}
