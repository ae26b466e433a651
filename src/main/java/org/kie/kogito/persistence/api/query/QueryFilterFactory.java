/*
 * Static shortcuts that build AttributeFilter and AttributeSort values, with one method for each
 * FilterCondition plus orderBy, so callers never pass a condition by hand. Each method only wraps
 * its arguments; nothing is checked or evaluated here, so a null attribute or value goes unchanged
 * to whichever storage runs the query.
 */
package org.kie.kogito.persistence.api.query;

import java.util.List;

import static java.util.Arrays.asList;

public final class QueryFilterFactory {

    /**
     * Private constructor: the class holds only static factories and is never instantiated.
     */
    private QueryFilterFactory() {
    }

    public static <T> AttributeFilter<T> equalTo(String attribute, T value) {
        return new AttributeFilter<>(attribute, FilterCondition.EQUAL, value);
    }

    public static <T> AttributeFilter<List<T>> in(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, FilterCondition.IN, values);
    }

    public static AttributeFilter<String> like(String attribute, String pattern) {
        return new AttributeFilter<>(attribute, FilterCondition.LIKE, pattern);
    }

    /**
     * IS_NULL and NOT_NULL carry a null value because the condition alone decides the match.
     */
    public static AttributeFilter<?> isNull(String attribute) {
        return new AttributeFilter<>(attribute, FilterCondition.IS_NULL, null);
    }

    public static AttributeFilter<?> notNull(String attribute) {
        return new AttributeFilter<>(attribute, FilterCondition.NOT_NULL, null);
    }

    public static <T> AttributeFilter<T> greaterThan(String attribute, T value) {
        return new AttributeFilter<>(attribute, FilterCondition.GT, value);
    }

    public static <T> AttributeFilter<T> greaterThanEqual(String attribute, T value) {
        return new AttributeFilter<>(attribute, FilterCondition.GTE, value);
    }

    public static <T> AttributeFilter<T> lessThan(String attribute, T value) {
        return new AttributeFilter<>(attribute, FilterCondition.LT, value);
    }

    public static <T> AttributeFilter<T> lessThanEqual(String attribute, T value) {
        return new AttributeFilter<>(attribute, FilterCondition.LTE, value);
    }

    /**
     * The bounds go into a two-element list in from, to order, so between("start", a, b) has the
     * value [a, b].
     */
    public static <T> AttributeFilter<List<T>> between(String attribute, T from, T to) {
        return new AttributeFilter<>(attribute, FilterCondition.BETWEEN, asList(from, to));
    }

    public static <T> AttributeFilter<T> contains(String attribute, T value) {
        return new AttributeFilter<>(attribute, FilterCondition.CONTAINS, value);
    }

    public static <T> AttributeFilter<List<T>> containsAll(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, FilterCondition.CONTAINS_ALL, values);
    }

    public static <T> AttributeFilter<List<T>> containsAny(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, FilterCondition.CONTAINS_ANY, values);
    }

    /**
     * Combinators leave the attribute null, since the attribute names live in the nested filters.
     */
    public static AttributeFilter<List<AttributeFilter<?>>> and(List<AttributeFilter<?>> filters) {
        return new AttributeFilter<>(null, FilterCondition.AND, filters);
    }

    public static AttributeFilter<List<AttributeFilter<?>>> or(List<AttributeFilter<?>> filters) {
        return new AttributeFilter<>(null, FilterCondition.OR, filters);
    }

    public static AttributeFilter<AttributeFilter<?>> not(AttributeFilter<?> filter) {
        return new AttributeFilter<>(null, FilterCondition.NOT, filter);
    }

    public static AttributeSort orderBy(String attribute, SortDirection sort) {
        return new AttributeSort(attribute, sort);
    }
}
