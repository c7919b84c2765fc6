package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Setting;
import com.torrodex.ara.service.dto.setting.SettingValueDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Setting} and its (restricted) public-facing DTO {@link SettingValueDTO}
 * 
 */
@Mapper
public interface SettingValueMapper extends EntityMapper<SettingValueDTO, Setting> {

}
