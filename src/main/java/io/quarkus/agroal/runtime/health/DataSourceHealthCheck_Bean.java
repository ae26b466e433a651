/*
 * Describes one application-scoped health check bean to the injection container: its types, its
 * qualifiers, how to build an instance and what to hand out on lookup. The constructor resolves
 * the type and qualifier sets once, and the getters return those same sets on every call.
 * get(context) hands out one proxy, made lazily and kept in a volatile field, while
 * create(context) is the path that builds and initializes a real DataSourceHealthCheck. Equality
 * rests on a fixed identifier string, so any InjectableBean reporting the same identifier counts
 * as equal.
 */
package io.quarkus.agroal.runtime.health;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;

public class DataSourceHealthCheck_Bean
  implements InjectableBean,
  Supplier
{
  private final Set types;
  private final Set qualifiers;
  /**
   * Null until the first lookup; volatile so a proxy written by one thread is seen by other
   * threads.
   */
  private volatile DataSourceHealthCheck_ClientProxy proxy;
  
  private DataSourceHealthCheck_ClientProxy proxy()
  {
    // Reads the field once into a local so the null test and the return act on the same value.
    DataSourceHealthCheck_ClientProxy current = proxy;
    if (current == null) {
      current = new DataSourceHealthCheck_ClientProxy(this);
      proxy = current;
    }
    return current;
  }
  
  public DataSourceHealthCheck_Bean()
  {
    try
    {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize set to true runs each class's static setup; a class the
      // context loader cannot find raises ClassNotFoundException, which rethrow passes on
      // unchanged.
      types = Set.of(new Object[] { Class.forName("io.quarkus.agroal.runtime.health.DataSourceHealthCheck", true, contextClassLoader), Class.forName("org.eclipse.microprofile.health.HealthCheck", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader) });
      
      qualifiers = Set.of(new Object[] { new Readiness_Shared_AnnotationLiteral(), Any.Literal.INSTANCE });
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getIdentifier()
  {
    return "d92a35a56568f3e746a5f1a582f0c4c619561bb7";
  }
  
  public Object get()
  {
    return this;
  }
  
  public DataSourceHealthCheck create(CreationalContext context)
  {
    // Each call builds a new instance and runs init on it before returning it, unlike
    // get(context), which returns the shared proxy.
    DataSourceHealthCheck check = new DataSourceHealthCheck();
    check.init();
    return check;
  }
  
  public DataSourceHealthCheck get(CreationalContext context)
  {
    return proxy();
  }
  
  public Set getTypes()
  {
    return types;
  }
  
  public Class getScope()
  {
    return ApplicationScoped.class;
  }
  
  public Set getQualifiers()
  {
    return qualifiers;
  }
  
  public Class getBeanClass()
  {
    return DataSourceHealthCheck.class;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if ((other instanceof InjectableBean)) {
      return "d92a35a56568f3e746a5f1a582f0c4c619561bb7".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }
  
  public int hashCode()
  {
    return 2128021158;
  }
  
  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // T is inferred as RuntimeException at each call site, so callers need no throws clause; the
    // cast is erased, and the throwable leaves as its real type.
    throw (T) thrown;
  }
}
