/*
 * Collects limit, offset, filters and sort through fluent setters that return this, and on execute
 * hands itself to the executor the storage supplied. The storage then calls createQuery, which
 * turns that state into a criteria query over the entity root. predicate recurses through AND, OR
 * and NOT filters, and path resolves dotted attribute names. One join map per query is shared by
 * filters and sorts, so both reuse a single join on the same collection. Subclasses can add scope
 * predicates and change how attribute paths are resolved.
 */
package org.kie.kogito.index.postgresql.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.From;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.api.query.SortDirection;

/**
 * A storage query: the filters, sort and page are turned into one JPA criteria query, run by the
 * storage inside its transaction. Nested attributes ("nodes.name") are joined, once per path.
 */
public class JPAQuery<V> implements Query<V> {

    /**
     * In AbstractStorage this is the storage's execute method, which calls back into createQuery.
     */
    private final Function<JPAQuery<V>, List<V>> executor;
    /**
     * Null means no limit or offset; calling a setter with null clears an earlier value.
     */
    private Integer limit;
    private Integer offset;
    /**
     * The list is kept as given, not copied, so changes the caller makes before execute affect the
     * query.
     */
    private List<AttributeFilter<?>> filters;
    private List<AttributeSort> sortBy;

    public JPAQuery(Function<JPAQuery<V>, List<V>> executor) {
        this.executor = executor;
    }

    @Override
    public Query<V> limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Query<V> offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public Query<V> filter(List<AttributeFilter<?>> filters) {
        this.filters = filters;
        return this;
    }

    @Override
    public Query<V> sort(List<AttributeSort> sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    @Override
    public List<V> execute() {
        return executor.apply(this);
    }

    public <E> TypedQuery<E> createQuery(EntityManager em, Class<E> entityClass) {
        CriteriaBuilder builder = em.getCriteriaBuilder();
        CriteriaQuery<E> criteria = builder.createQuery(entityClass);
        Root<E> root = criteria.from(entityClass);
        Map<String, From<?, ?>> joins = new HashMap<>();
        // Scope predicates come first and are copied into a mutable list, since the default scope
        // returns an immutable List.of().
        List<Predicate> predicates = new ArrayList<>(scope(root, builder));
        if (filters != null) {
            filters.forEach(filter -> predicates.add(predicate(filter, root, joins, builder)));
        }
        // All top-level predicates are ANDed together; with no filters and no scope, the where
        // clause has no restriction and every row matches.
        criteria.where(predicates.toArray(Predicate[]::new));
        if (sortBy != null) {
            // Sorting is resolved after the filters, so sort paths reuse joins the filters already
            // made; for example, a filter and a sort on nodes.name share one join.
            criteria.orderBy(sortBy.stream().map(sort -> {
                Expression<?> path = sortPath(root, joins, sort.getAttribute(), builder);
                return sort.getSort() == SortDirection.DESC ? builder.desc(path) : builder.asc(path);
            }).toArray(javax.persistence.criteria.Order[]::new));
        }
        // A join over a collection can return a root row once per matching element, so distinct is
        // turned on whenever any join was made.
        criteria.select(root).distinct(!joins.isEmpty());
        TypedQuery<E> query = em.createQuery(criteria);
        // Paging applies after sorting; for example, limit 10 with offset 20 returns rows 21 to 30
        // of the sorted result.
        if (limit != null) {
            query.setMaxResults(limit);
        }
        if (offset != null) {
            query.setFirstResult(offset);
        }
        return query;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Predicate predicate(AttributeFilter<?> filter, Root<?> root, Map<String, From<?, ?>> joins, CriteriaBuilder builder) {
        Object value = filter.getValue();
        // Logical conditions carry nested filters as their value: a list for AND and OR, a single
        // filter for NOT. Nested filters share the join map, so a repeated path is joined only
        // once.
        switch (filter.getCondition()) {
            case AND:
                return builder.and(predicates((List<AttributeFilter<?>>) value, root, joins, builder));
            case OR:
                return builder.or(predicates((List<AttributeFilter<?>>) value, root, joins, builder));
            case NOT:
                return builder.not(predicate((AttributeFilter<?>) value, root, joins, builder));
            default:
        }
        // The first element of a non-empty list, or else the value itself, is passed to path as a
        // sample; an empty list is passed as it is.
        Object sample = value instanceof List && !((List<?>) value).isEmpty() ? ((List<?>) value).get(0) : value;
        Expression path = path(root, joins, filter.getAttribute(), sample, builder);
        switch (filter.getCondition()) {
            case EQUAL:
                return builder.equal(path, value);
            case IN:
                return path.in((Collection<?>) value);
            case LIKE:
                // LIKE uses the value's text with * as the wildcard, so "abc*" becomes the pattern
                // "abc%"; a null value throws here.
                return builder.like(path, value.toString().replace('*', '%'));
            case IS_NULL:
                return builder.isNull(path);
            case NOT_NULL:
                return builder.isNotNull(path);
            case GT:
                return builder.greaterThan(path, (Comparable) value);
            case GTE:
                return builder.greaterThanOrEqualTo(path, (Comparable) value);
            case LT:
                return builder.lessThan(path, (Comparable) value);
            case LTE:
                return builder.lessThanOrEqualTo(path, (Comparable) value);
            case BETWEEN:
                // BETWEEN expects a list whose first two items are the lower and upper bounds,
                // both inclusive.
                List<Comparable> bounds = (List<Comparable>) value;
                return builder.between(path, bounds.get(0), bounds.get(1));
            case CONTAINS:
                // CONTAINS tests whether the value is a member of a collection attribute.
                // CONTAINS_ALL ANDs one such test per list item, and CONTAINS_ANY ORs them. An
                // empty list gives a true conjunction and a false disjunction.
                return builder.isMember(value, (Expression<Collection<Object>>) path);
            case CONTAINS_ALL:
                return builder.and(((List<?>) value).stream().map(v -> builder.isMember(v, (Expression<Collection<Object>>) path)).toArray(Predicate[]::new));
            case CONTAINS_ANY:
                return builder.or(((List<?>) value).stream().map(v -> builder.isMember(v, (Expression<Collection<Object>>) path)).toArray(Predicate[]::new));
            default:
                // Any condition not handled by the two switches throws.
                throw new UnsupportedOperationException("Unsupported filter condition: " + filter.getCondition());
        }
    }

    private Predicate[] predicates(List<AttributeFilter<?>> filters, Root<?> root, Map<String, From<?, ?>> joins, CriteriaBuilder builder) {
        // Keeps the order of the filters; each nested filter may add joins to the shared map.
        return filters.stream().map(filter -> predicate(filter, root, joins, builder)).toArray(Predicate[]::new);
    }

    /** Extra conditions every result meets, such as the storage a row belongs to. */
    protected List<Predicate> scope(Root<?> root, CriteriaBuilder builder) {
        // By default no condition is added; an override's predicates become the first ones of
        // every query.
        return List.of();
    }

    /** The expression an attribute is sorted by. */
    protected Expression<?> sortPath(Root<?> root, Map<String, From<?, ?>> joins, String attribute, CriteriaBuilder builder) {
        // No sample value is passed, so an override of path that chooses an expression by value
        // gets null when sorting.
        return path(root, joins, attribute, null, builder);
    }

    /** The expression of an attribute; the value it is compared with, if any, is given. */
    protected Expression<?> path(Root<?> root, Map<String, From<?, ?>> joins, String attribute, Object value, CriteriaBuilder builder) {
        // Every name before the last is a step along the path; the last one names the attribute
        // that is returned.
        String[] names = attribute.split("\\.");
        From<?, ?> from = root;
        Path<?> path = root;
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < names.length - 1; i++) {
            prefix.append(names[i]).append('.');
            path = path.get(names[i]);
            // Only steps whose Java type is a collection become joins. For example, nodes.name
            // joins nodes and reads name from that join, while a single-valued step is navigated
            // with get.
            if (Collection.class.isAssignableFrom(path.getJavaType())) {
                String name = names[i];
                From<?, ?> parent = from;
                // The key is the dotted prefix up to this step, such as "nodes.", so a second
                // attribute under the same collection reuses the join; a LEFT join keeps root rows
                // whose collection is empty.
                from = joins.computeIfAbsent(prefix.toString(), key -> parent.join(name, JoinType.LEFT));
                path = from;
            }
        }
        // A single name such as "state" skips the loop and reads the attribute straight from the
        // root.
        return path.get(names[names.length - 1]);
    }
}
