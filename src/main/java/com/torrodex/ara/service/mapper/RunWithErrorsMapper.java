package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Run;
import com.torrodex.ara.service.dto.run.RunWithErrorsDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity Run and its DTO {@link RunWithErrorsDTO}.
 */
@Mapper
public interface RunWithErrorsMapper extends EntityMapper<RunWithErrorsDTO, Run> {
}
