/*
 * Supplies the container metadata for the user task instance entity mapper, an application-scoped
 * bean whose callers get a shared client proxy rather than the object built by create. That proxy
 * forwards each mapping call back through this bean to the container's current instance. The two
 * classes depend on each other: the bean makes the proxy, and the proxy uses the bean's scope and
 * identity.
 */
package org.kie.kogito.index.postgresql.mapper;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class UserTaskInstanceEntityMapperImpl_Bean implements InjectableBean<UserTaskInstanceEntityMapperImpl>, Supplier {
  
  private final Set<Type> types;
  
  private volatile UserTaskInstanceEntityMapperImpl_ClientProxy proxy;
  
  private UserTaskInstanceEntityMapperImpl_ClientProxy proxy() {
    UserTaskInstanceEntityMapperImpl_ClientProxy v = proxy;
    if (v == null) {
      v = new UserTaskInstanceEntityMapperImpl_ClientProxy(this);
      proxy = v;
    }
    return v;
  }
  
  public UserTaskInstanceEntityMapperImpl_Bean() {
    try {
      // Classes are loaded and initialized through the calling thread's context class loader, not
      // this class's own loader.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set<Type> types = Set.<Type>of(
        Class.forName("org.kie.kogito.index.postgresql.mapper.UserTaskInstanceEntityMapperImpl", true, cl),
        Class.forName("org.kie.kogito.index.postgresql.mapper.UserTaskInstanceEntityMapper", true, cl),
        Class.forName("java.lang.Object", true, cl)
      );
      this.types = types;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  public String getIdentifier() {
    return "b4d3bb496d626850bfb175b9bcd574714dac255c";
  }

  /**
   * The Supplier view yields the bean object itself, not a mapper or the proxy.
   */
  public Object get() {
    return this;
  }

  public UserTaskInstanceEntityMapperImpl create(CreationalContext<UserTaskInstanceEntityMapperImpl> creationalContext) {
    UserTaskInstanceEntityMapperImpl instance;
    // Constructor
    instance = new UserTaskInstanceEntityMapperImpl();
    return instance;
  }

  public UserTaskInstanceEntityMapperImpl get(CreationalContext<UserTaskInstanceEntityMapperImpl> creationalContext) {
    // The cast compiles because the proxy class extends the mapper class, so callers can use it
    // wherever the mapper type is expected.
    return (UserTaskInstanceEntityMapperImpl) this.proxy();
  }

  public Set<Type> getTypes() {
    return this.types;
  }

  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  public Class<?> getBeanClass() {
    return UserTaskInstanceEntityMapperImpl.class;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other == null) {
        return false;
      }
      if (other instanceof InjectableBean) {
        return (getIdentifier().equals(((InjectableBean<?>) other).getIdentifier()));
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    return 1816381281;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
