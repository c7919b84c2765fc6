/*
 * Copies teams between the Team entity and TeamDTO, singly or as lists; each direction carries
 * only the id and the name. The list methods delegate each element to the single-item method of
 * the same direction, so a null element comes out as null in the same position. A null collection
 * gives null, not an empty list.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Team;
import com.torrodex.ara.service.dto.team.TeamDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Both directions copy the id and the name.
 */
@Component
public class TeamMapperImpl implements TeamMapper {

    @Override
    public Team toEntity(TeamDTO dto) {
        // A null DTO yields a null entity rather than an empty Team, and a null element inside a
        // list is passed through the same way.
        if ( dto == null ) {
            return null;
        }

        Team team = new Team();

        team.setId( dto.getId() );
        team.setName( dto.getName() );

        return team;
    }

    @Override
    public TeamDTO toDto(Team entity) {
        if ( entity == null ) {
            return null;
        }

        TeamDTO teamDTO = new TeamDTO();

        teamDTO.setId( entity.getId() );
        teamDTO.setName( entity.getName() );

        return teamDTO;
    }

    @Override
    public List<Team> toEntity(Collection<TeamDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // The result is presized to the input's size and filled in the collection's own iteration
        // order, so the nth result matches the nth element iterated.
        List<Team> list = new ArrayList<Team>( dtoList.size() );
        for ( TeamDTO teamDTO : dtoList ) {
            list.add( toEntity( teamDTO ) );
        }

        return list;
    }

    @Override
    public List<TeamDTO> toDto(Collection<Team> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<TeamDTO> list = new ArrayList<TeamDTO>( entityList.size() );
        for ( Team team : entityList ) {
            list.add( toDto( team ) );
        }

        return list;
    }
}
