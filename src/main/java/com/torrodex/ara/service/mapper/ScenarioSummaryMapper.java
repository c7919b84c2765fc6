/*
 * Declares, with MapStruct's @Mapper, the mapper between the ScenarioSummary projection and
 * ScenarioSummaryDTO.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.projection.ScenarioSummary;
import com.torrodex.ara.service.dto.scenario.ScenarioSummaryDTO;

import org.mapstruct.Mapper;

@Mapper
public interface ScenarioSummaryMapper extends EntityMapper<ScenarioSummaryDTO, ScenarioSummary> {
}
