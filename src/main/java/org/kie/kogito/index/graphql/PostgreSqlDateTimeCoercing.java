package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;

/**
 * The PostgreSQL storage's coercing: it keeps dates as {@code ZonedDateTime}, as the default coercing parses them.
 */
@ApplicationScoped
public class PostgreSqlDateTimeCoercing extends DefaultDateTimeCoercing {

}
