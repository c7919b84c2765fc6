package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Team;
import com.torrodex.ara.service.dto.team.TeamDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Team} and its DTO {@link TeamDTO}
 * 
 */
@Mapper
public interface TeamMapper extends EntityMapper<TeamDTO, Team> {

}
