/*
 * Declares, with MapStruct's @Mapper, the Scenario to ScenarioDTO entity mapper.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Scenario;
import com.torrodex.ara.service.dto.scenario.ScenarioDTO;

import org.mapstruct.Mapper;

@Mapper
public interface ScenarioMapper extends EntityMapper<ScenarioDTO, Scenario> {
}
