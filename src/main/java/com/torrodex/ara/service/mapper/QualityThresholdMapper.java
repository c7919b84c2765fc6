package com.torrodex.ara.service.mapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrodex.ara.service.dto.quality.QualityThresholdDTO;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Converts between the quality thresholds of an Execution, stored as a JSON string, and the map of
 * {@link QualityThresholdDTO}s, keyed by severity code, of its DTOs.
 */
@Component
public class QualityThresholdMapper {

    private static final TypeReference<Map<String, QualityThresholdDTO>> TYPE = new TypeReference<>() {
    };

    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * @param qualityThresholds the thresholds by severity code, or null
     * @return their JSON form, or null for null
     */
    public String map(Map<String, QualityThresholdDTO> qualityThresholds) {
        if (qualityThresholds == null) {
            return null;
        }
        try {
            return objectMapper.writeValueAsString(qualityThresholds);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write the quality thresholds as JSON", e);
        }
    }

    /**
     * @param qualityThresholds the JSON form of thresholds by severity code, or null
     * @return the thresholds, or null for null
     * @throws IllegalArgumentException if the string is not that JSON
     */
    public Map<String, QualityThresholdDTO> map(String qualityThresholds) {
        if (qualityThresholds == null) {
            return null;
        }
        try {
            return objectMapper.readValue(qualityThresholds, TYPE);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot read the quality thresholds JSON", e);
        }
    }

}
