/*
 * Pairs one attribute name, which may be a dotted nested path, with the direction a query sorts it
 * in.
 */
package org.kie.kogito.persistence.api.query;

public class AttributeSort {

    private String attribute;
    private SortDirection sort;

    public AttributeSort(String attribute, SortDirection sort) {
        this.attribute = attribute;
        this.sort = sort;
    }

    public String getAttribute() {
        return attribute;
    }

    public SortDirection getSort() {
        return sort;
    }
}
