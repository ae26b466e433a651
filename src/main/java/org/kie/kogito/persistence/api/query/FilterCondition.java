/*
 * Conditions of an AttributeFilter; AND, OR and NOT combine other filters instead.
 */
package org.kie.kogito.persistence.api.query;

public enum FilterCondition {
    IN,
    CONTAINS,
    CONTAINS_ALL,
    CONTAINS_ANY,
    LIKE,
    IS_NULL,
    NOT_NULL,
    EQUAL,
    GT,
    GTE,
    LT,
    LTE,
    BETWEEN,
    OR,
    AND,
    NOT
}
