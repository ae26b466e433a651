package org.kie.kogito.persistence.api.query;

/**
 * A condition on an attribute; the attribute may be nested ("nodes.name"). For AND and OR the value is a
 * list of filters, for NOT a filter, for IN and the CONTAINS_ALL/ANY conditions a list, for BETWEEN a
 * list of the two bounds.
 */
public class AttributeFilter<T> {

    /**
     * Null for AND, OR and NOT, which combine other filters instead of testing an attribute.
     */
    private String attribute;
    private FilterCondition condition;
    /**
     * Null for IS_NULL and NOT_NULL, which need only the attribute.
     */
    private T value;

    public AttributeFilter(String attribute, FilterCondition condition, T value) {
        this.attribute = attribute;
        this.condition = condition;
        this.value = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public FilterCondition getCondition() {
        return condition;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "AttributeFilter{attribute='" + attribute + "', condition=" + condition + ", value=" + value + "}";
    }
}
