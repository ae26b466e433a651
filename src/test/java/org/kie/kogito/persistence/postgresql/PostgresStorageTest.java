/*
 * Stores JSON documents in a domain model storage named by a fresh UUID, then queries them with
 * filters and sorting on nested attributes written as dotted paths. Strings, numbers and booleans
 * are each compared inside the JSON. The second put for key b replaces the first, so only Marko
 * remains. The ids helper sorts its results in Java, so those checks cover which documents match,
 * while the final assertion covers ordering by a nested number.
 */
package org.kie.kogito.persistence.postgresql;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.test.junit.QuarkusTest;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.equalTo;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.greaterThan;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.like;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.orderBy;
import static org.kie.kogito.persistence.api.query.SortDirection.DESC;

@QuarkusTest
class PostgresStorageTest {

    @Inject
    DataIndexStorageService service;

    @Test
    @Transactional
    void queriesJsonAttributes() throws Exception {
        // A random name gives each run its own empty storage.
        Storage<String, ObjectNode> storage = service.getDomainModelCache(UUID.randomUUID().toString());
        ObjectMapper mapper = new ObjectMapper();
        storage.put("a", (ObjectNode) mapper.readTree("{\"id\":\"a\",\"traveller\":{\"firstName\":\"Maria\",\"age\":9},\"vip\":true}"));
        storage.put("b", (ObjectNode) mapper.readTree("{\"id\":\"b\",\"traveller\":{\"firstName\":\"Mark\",\"age\":10},\"vip\":false}"));
        // Same key: this replaces the Mark document, so Mark no longer matches any filter.
        storage.put("b", (ObjectNode) mapper.readTree("{\"id\":\"b\",\"traveller\":{\"firstName\":\"Marko\",\"age\":10},\"vip\":false}"));

        assertEquals(List.of("a", "b"), ids(storage, like("traveller.firstName", "Mar*")));
        assertEquals(List.of("b"), ids(storage, equalTo("traveller.firstName", "Marko")));
        // Compared as a number: age 10 is greater than 9, while 9 is not.
        assertEquals(List.of("b"), ids(storage, greaterThan("traveller.age", 9)));
        // Boolean true matches only a.
        assertEquals(List.of("a"), ids(storage, equalTo("vip", true)));
        // No filter: both documents come back, with b (age 10) before a (age 9).
        assertEquals(List.of("b", "a"), storage.query().sort(List.of(orderBy("traveller.age", DESC))).execute()
                .stream().map(node -> node.get("id").asText()).collect(toList()));
    }

    private static List<String> ids(Storage<String, ObjectNode> storage, org.kie.kogito.persistence.api.query.AttributeFilter<?> filter) {
        // The ascending Java sort after the query overrides its DESC order by id.
        return storage.query().filter(List.of(filter)).sort(List.of(orderBy("id", DESC))).execute()
                .stream().map(node -> node.get("id").asText()).sorted().collect(toList());
    }
}
