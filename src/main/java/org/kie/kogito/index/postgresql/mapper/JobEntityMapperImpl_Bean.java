/*
 * Registers the job entity mapper with the Quarkus ArC container as an application-scoped bean.
 * The constructor resolves the three types it can be injected as, and create builds a bare mapper
 * instance. Callers of get receive one lazily built client proxy, not that instance, and the proxy
 * later reaches back through this bean for the real one. Beans compare equal when their
 * identifiers match.
 */
package org.kie.kogito.index.postgresql.mapper;

import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class JobEntityMapperImpl_Bean implements InjectableBean<JobEntityMapperImpl>, Supplier {
  
  private final Set<Type> types;
  
  private volatile JobEntityMapperImpl_ClientProxy proxy;
  
  /**
   * Reads the volatile field once into a local. Two threads that both see null may each build a
   * proxy; the last write stays, and every such proxy wraps this same bean.
   */
  private JobEntityMapperImpl_ClientProxy proxy() {
    JobEntityMapperImpl_ClientProxy v = proxy;
    if (v == null) {
      v = new JobEntityMapperImpl_ClientProxy(this);
      proxy = v;
    }
    return v;
  }
  
  public JobEntityMapperImpl_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set<Type> types = Set.<Type>of(
        Class.forName("org.kie.kogito.index.postgresql.mapper.JobEntityMapperImpl", true, cl),
        Class.forName("java.lang.Object", true, cl),
        Class.forName("org.kie.kogito.index.postgresql.mapper.JobEntityMapper", true, cl)
      );
      this.types = types;
    } catch (Throwable e) {
      // rethrow never returns. The throw keyword lets the compiler treat this path as ending, so
      // the final types field counts as assigned, and checked errors such as
      // ClassNotFoundException pass out unwrapped.
      throw rethrow(e);
    }
  }
  
  public String getIdentifier() {
    return "641f692c23c5092c7725060510b950bddba1c512";
  }

  public Object get() {
    return this;
  }

  public JobEntityMapperImpl create(CreationalContext<JobEntityMapperImpl> creationalContext) {
    JobEntityMapperImpl instance;
    // Constructor
    instance = new JobEntityMapperImpl();
    return instance;
  }

  public JobEntityMapperImpl get(CreationalContext<JobEntityMapperImpl> creationalContext) {
    return (JobEntityMapperImpl) this.proxy();
  }

  public Set<Type> getTypes() {
    return this.types;
  }

  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  public Class<?> getBeanClass() {
    return JobEntityMapperImpl.class;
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
    return 94316278;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
