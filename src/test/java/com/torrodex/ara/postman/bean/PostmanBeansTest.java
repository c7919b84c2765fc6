/*
 * Checks that Jackson reads collection JSON and execution-report JSON into this package's bean
 * classes. The first test follows a nested folder tree down to one request with headers, body and
 * events. The second reads an array of executions and shows that keys missing from the JSON come
 * back as null fields.
 */
package com.torrodex.ara.postman.bean;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class PostmanBeansTest {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Test
    void collectionIsReadIntoItemsWithScripts() throws Exception {
        // The root has no "_postman_isSubFolder" key and so reads as not a subfolder, while the
        // "Cart" entry sets it to true; each nested "item" array becomes that entry's children.
        ItemWithScripts collection = objectMapper.readValue("""
                {"info": {"name": "Shop"},
                 "item": [{"name": "Cart", "_postman_isSubFolder": true,
                           "item": [{"id": "add", "name": "Add",
                                     "request": {"method": "POST", "url": {"raw": "http://localhost/cart"},
                                                 "header": [{"key": "Accept", "value": "json"}, {"key": "Accept"}],
                                                 "body": {"mode": "raw", "raw": "{}"}},
                                     "event": [{"listen": "prerequest"}, {"listen": "test", "script": {}}]}]}]}
                """, ItemWithScripts.class);

        assertFalse(collection.isSubFolder());
        ItemWithScripts folder = collection.getChildren()[0];
        assertTrue(folder.isSubFolder());
        assertEquals("Cart", folder.getName());
        ItemWithScripts item = folder.getChildren()[0];
        // A leaf without an "item" key has null children, not an empty array.
        assertNull(item.getChildren());
        assertEquals("add", item.getId());
        // The "prerequest" string must map to Listen.PRE_REQUEST. Events built from the listen
        // value alone are expected to equal the read ones, even though one JSON event has no
        // script and the other has an empty script object.
        assertArrayEquals(new Event[] { new Event(Listen.PRE_REQUEST), new Event(Listen.TEST) }, item.getEvents());
        Request request = item.getRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("http://localhost/cart", request.getUrl().getRaw());
        // A header without a "value" key reads with a null value, and both headers are kept in
        // JSON order.
        assertArrayEquals(new KeyValue[] { new KeyValue("Accept", "json"), new KeyValue("Accept", null) }, request.getHeader());
        assertEquals(new Body("raw", "{}"), request.getBody());
    }

    @Test
    void newmanExecutionIsReadWithAssertionsNullWhenAbsent() throws Exception {
        // The first execution also carries a "cursor" object, which must not stop the read; the
        // second has no request and no assertions at all.
        Execution[] executions = objectMapper.readValue("""
                [{"cursor": {}, "item": {"id": "add", "name": "Add"},
                  "request": {"method": "GET", "url": {"raw": "http://localhost/cart"}},
                  "response": {"code": 500, "status": "Internal Server Error"},
                  "assertions": [{"assertion": "Status is 200", "error": {"message": "expected 200"}}]},
                 {"item": {"id": "list"}, "response": {"code": 200, "status": "OK"}}]
                """, Execution[].class);

        Execution failed = executions[0];
        assertEquals("add", failed.getItem().getId());
        assertEquals("GET", failed.getRequest().getMethod());
        assertEquals(new Response(500, "Internal Server Error"), failed.getResponse());
        // The expected Assertion is built from its text alone, although the JSON also gives it an
        // error message.
        assertArrayEquals(new Assertion[] { new Assertion("Status is 200") }, failed.getAssertions());
        // Absent arrays and objects stay null rather than becoming empty, so callers must check
        // for null.
        assertNull(executions[1].getAssertions());
        assertNull(executions[1].getRequest());
    }

}
