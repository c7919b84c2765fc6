/*
 * Converts between Setting entities and SettingValueDTO objects, carrying only the value field in
 * each direction. The list variants map element by element through the single-object methods.
 */
package com.torrodex.ara.service.mapper;

import com.torrodex.ara.domain.Setting;
import com.torrodex.ara.service.dto.setting.SettingValueDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SettingValueMapperImpl implements SettingValueMapper {

    /**
     * Builds a new Setting that holds only the DTO's value; every other Setting field keeps
     * whatever a new Setting starts with.
     */
    @Override
    public Setting toEntity(SettingValueDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Setting setting = new Setting();

        setting.setValue( dto.getValue() );

        return setting;
    }

    /**
     * Only the value is set on the DTO, so no other entity field reaches it.
     */
    @Override
    public SettingValueDTO toDto(Setting entity) {
        if ( entity == null ) {
            return null;
        }

        SettingValueDTO settingValueDTO = new SettingValueDTO();

        settingValueDTO.setValue( entity.getValue() );

        return settingValueDTO;
    }

    @Override
    public List<Setting> toEntity(Collection<SettingValueDTO> dtoList) {
        if ( dtoList == null ) {
            return null;
        }

        // Sized to the input; a null element maps to a null entry, so the output keeps the input's
        // length and order.
        List<Setting> list = new ArrayList<Setting>( dtoList.size() );
        for ( SettingValueDTO settingValueDTO : dtoList ) {
            list.add( toEntity( settingValueDTO ) );
        }

        return list;
    }

    @Override
    public List<SettingValueDTO> toDto(Collection<Setting> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Mirrors the DTO-to-entity list: a null collection gives null, and each element, null or
        // not, yields one entry in order.
        List<SettingValueDTO> list = new ArrayList<SettingValueDTO>( entityList.size() );
        for ( Setting setting : entityList ) {
            list.add( toDto( setting ) );
        }

        return list;
    }
}
