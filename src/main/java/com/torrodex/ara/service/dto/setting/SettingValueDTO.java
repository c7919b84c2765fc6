package com.torrodex.ara.service.dto.setting;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A Data Transfer Object for the value of a setting.
 */
@Data
@NoArgsConstructor
public class SettingValueDTO {

    private String value;

}
