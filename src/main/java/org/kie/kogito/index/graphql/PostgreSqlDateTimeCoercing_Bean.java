/*
 * Registers PostgreSqlDateTimeCoercing with ArC as an application-scoped bean that has no
 * dependencies. Its type set lets lookups by Coercing<Object, String>, DateTimeCoercing or
 * DefaultDateTimeCoercing all resolve to it. create simply calls the no-argument constructor, and
 * get hands out a lazily built client proxy.
 */
package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class PostgreSqlDateTimeCoercing_Bean implements InjectableBean, Supplier {
  
  private final Set types;
  
  /**
   * Volatile so the proxy written by one thread is seen whole by others. Concurrent first calls
   * may each build one, and the last one stored is kept.
   */
  private volatile PostgreSqlDateTimeCoercing_ClientProxy proxy;
  
  private PostgreSqlDateTimeCoercing_ClientProxy proxy() {
    PostgreSqlDateTimeCoercing_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new PostgreSqlDateTimeCoercing_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }
  
  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // ParameterizedTypeImpl builds Coercing<Object, String> as a generic type, so only an
      // injection point with those exact type arguments matches that entry. Failures pass out
      // unchanged through rethrow$.
      types = Set.of((Type) new ParameterizedTypeImpl((Class) Class.forName("graphql.schema.Coercing", true, cl), (Class) Class.forName("java.lang.Object", true, cl), (Class) Class.forName("java.lang.String", true, cl)), (Type) Class.forName("org.kie.kogito.index.graphql.DateTimeCoercing", true, cl), (Type) Class.forName("org.kie.kogito.index.graphql.DefaultDateTimeCoercing", true, cl), (Type) Class.forName("org.kie.kogito.index.graphql.PostgreSqlDateTimeCoercing", true, cl), (Type) Class.forName("java.lang.Object", true, cl));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
  
  /**
   * Takes no suppliers because the bean injects nothing.
   */
  public PostgreSqlDateTimeCoercing_Bean() {}
  
  @Override
  public String getIdentifier() {
    return "02835de53f6878566fdd0298b20843e551aba3d8";
  }
  
  @Override
  public Object get() {
    return this;
  }
  
  @Override
  public PostgreSqlDateTimeCoercing create(CreationalContext creationalContext) {
    // Each call makes a new object. The proxy's delegation decides how often this runs.
    return new PostgreSqlDateTimeCoercing();
  }
  
  @Override
  public PostgreSqlDateTimeCoercing get(CreationalContext creationalContext) {
    // The cast succeeds only because the proxy class extends PostgreSqlDateTimeCoercing.
    return (PostgreSqlDateTimeCoercing)proxy();
  }
  
  @Override
  public Set getTypes() {
    return types;
  }
  
  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }
  
  @Override
  public Class getBeanClass() {
    return PostgreSqlDateTimeCoercing.class;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    else
    if (other == null) {
      return false;
    }
    else
    if (other instanceof InjectableBean) {
      InjectableBean bean = (InjectableBean) other;
      // Matches by identifier string, so the concrete class of the other bean does not matter.
      return getIdentifier().equals(bean.getIdentifier());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // A fixed value, consistent across calls for this class.
    return -1640913618;
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
