/*
 * Describes the process instance entity mapper to the Quarkus ArC container as an
 * application-scoped bean. Injection points receive the client proxy returned by get, which is
 * made once and cached. create yields an actual mapper when the container needs one behind that
 * proxy. The type set built in the constructor and the identifier string stay fixed for the bean's
 * life.
 */
package org.kie.kogito.index.postgresql.mapper;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ProcessInstanceEntityMapperImpl_Bean implements InjectableBean<ProcessInstanceEntityMapperImpl>, Supplier {
  
  private final Set<Type> types;
  
  private volatile ProcessInstanceEntityMapperImpl_ClientProxy proxy;
  
  private ProcessInstanceEntityMapperImpl_ClientProxy proxy() {
    ProcessInstanceEntityMapperImpl_ClientProxy v = proxy;
    if (v == null) {
      v = new ProcessInstanceEntityMapperImpl_ClientProxy(this);
      proxy = v;
    }
    return v;
  }
  
  public ProcessInstanceEntityMapperImpl_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Set.of throws on duplicate or null entries and returns an immutable set, so getTypes can
      // hand the same set to every caller.
      Set<Type> types = Set.<Type>of(
        Class.forName("org.kie.kogito.index.postgresql.mapper.ProcessInstanceEntityMapperImpl", true, cl),
        Class.forName("java.lang.Object", true, cl),
        Class.forName("org.kie.kogito.index.postgresql.mapper.ProcessInstanceEntityMapper", true, cl)
      );
      this.types = types;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  public String getIdentifier() {
    return "22d949d2e287b66006f9bbc3478b8925c5092cd3";
  }

  public Object get() {
    return this;
  }

  /**
   * Calls only the no-argument constructor; the creational context is not used, so nothing is
   * injected into the new instance.
   */
  public ProcessInstanceEntityMapperImpl create(CreationalContext<ProcessInstanceEntityMapperImpl> creationalContext) {
    ProcessInstanceEntityMapperImpl instance;
    // Constructor
    instance = new ProcessInstanceEntityMapperImpl();
    return instance;
  }

  public ProcessInstanceEntityMapperImpl get(CreationalContext<ProcessInstanceEntityMapperImpl> creationalContext) {
    return (ProcessInstanceEntityMapperImpl) this.proxy();
  }

  public Set<Type> getTypes() {
    return this.types;
  }

  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  public Class<?> getBeanClass() {
    return ProcessInstanceEntityMapperImpl.class;
  }

  public boolean equals(Object other) {
    // The same object is equal at once. Otherwise any InjectableBean with an equal identifier
    // string is equal, and null or any other type is not.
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
    return 1106043863;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
