/*
 * Ascending or descending order for an AttributeSort.
 */
package org.kie.kogito.persistence.api.query;

public enum SortDirection {
    ASC,
    DESC
}
