/*
 * Plain mutable entity for one country's deployment of a build; Lombok supplies a no-argument
 * constructor, getters and setters, and every field starts null.
 */
package com.torrodex.ara.domain;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The deployment of an execution's build to one country.
 */
@Getter
@Setter
@NoArgsConstructor
public class CountryDeployment {

    private Long id;
    private Country country;
    private String platform;
    private String jobUrl;
    private String status;
    private String result;
    private Date startDateTime;
    private Long estimatedDuration;
    private Long duration;

}
