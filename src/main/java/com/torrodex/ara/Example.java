/*
 * Demonstrates two independent paths: a Spring context scanned from the mapper package converts a
 * hand-filled Execution to its DTO, then Jackson reads a JSON text block into an ItemWithScripts,
 * and both results are printed.
 */
package com.torrodex.ara;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torrodex.ara.domain.Execution;
import com.torrodex.ara.postman.bean.ItemWithScripts;
import com.torrodex.ara.service.mapper.ExecutionMapper;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The README's example: maps an Execution to its DTO through the Spring beans, and reads a small
 * Postman collection.
 */
public class Example {

    /**
     * A text block, so the JSON quotes need no escaping; it holds one folder containing one POST
     * request with an Accept header and a test script.
     */
    private static final String COLLECTION = """
            {"info": {"name": "Shop"},
             "item": [{"name": "Cart", "_postman_isSubFolder": true,
                       "item": [{"id": "add-to-cart", "name": "Add to cart",
                                 "request": {"method": "POST", "url": {"raw": "https://shop.example/cart"},
                                             "header": [{"key": "Accept", "value": "application/json"}]},
                                 "event": [{"listen": "test", "script": {"exec": ["pm.response.to.have.status(200);"]}}]}]}]}
            """;

    public static void main(String[] args) throws Exception {
        // Try-with-resources closes the context when the block ends, so the mapper bean is used
        // only inside it.
        try (AnnotationConfigApplicationContext context =
                new AnnotationConfigApplicationContext("com.torrodex.ara.service.mapper")) {
            Execution execution = new Execution();
            execution.setId(1L);
            execution.setBranch("develop");
            execution.setName("day");
            execution.setBlockingValidation(true);
            // This field holds a JSON array in a String, while ExecutionDTO holds the same data as
            // a list of QualitySeverityDTO.
            execution.setQualitySeverities("[{\"severity\": {\"code\": \"high\", \"position\": 1, \"name\": \"High\"},"
                    + " \"scenarioCounts\": {\"total\": 10, \"failed\": 1, \"passed\": 9},"
                    + " \"percent\": 90, \"status\": \"WARNING\"}]");
            System.out.println(context.getBean(ExecutionMapper.class).toDto(execution));
        }
        System.out.println(new ObjectMapper().readValue(COLLECTION, ItemWithScripts.class));
    }

}
