package com.torrodex.ara.service.mapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrodex.ara.service.dto.quality.QualitySeverityDTO;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Converts between the quality severities of an Execution, stored as a JSON string, and the list
 * of {@link QualitySeverityDTO}s of its DTOs.
 */
@Component
public class QualitySeverityMapper {

    private static final TypeReference<List<QualitySeverityDTO>> TYPE = new TypeReference<>() {
    };

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * @param qualitySeverities the quality stats of each severity, or null
     * @return their JSON form, or null for null
     */
    public String qualitySeverityDTOToString(List<QualitySeverityDTO> qualitySeverities) {
        if (qualitySeverities == null) {
            return null;
        }
        try {
            return objectMapper.writeValueAsString(qualitySeverities);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write the quality severities as JSON", e);
        }
    }

    /**
     * @param qualitySeverities the JSON form of the quality stats of each severity, or null
     * @return the quality stats, or null for null
     * @throws IllegalArgumentException if the string is not that JSON
     */
    public List<QualitySeverityDTO> stringToQualitySeverityDTO(String qualitySeverities) {
        if (qualitySeverities == null) {
            return null;
        }
        try {
            return objectMapper.readValue(qualitySeverities, TYPE);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot read the quality severities JSON", e);
        }
    }

}
