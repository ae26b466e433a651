/*
 * Exposes the data source build-time configuration object as a synthetic bean whose instance comes
 * from a static holder rather than from a constructor. create(context) reads
 * Config.DataSourcesBuildTimeConfig and returns it if it is set; while that holder is still null
 * it raises a CreationException, so an early lookup fails instead of yielding null. get(context)
 * runs create and then registers the result with the caller's context. The type set holds only the
 * one config class, and params is always an empty map.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean
  implements InjectableBean,
  Supplier
{
  private final Set types;
  private final Map params;
  
  public DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean()
  {
    try
    {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // The class is resolved through the thread's context class loader; a missing class surfaces
      // as the original ClassNotFoundException through rethrow.
      types = Set.of(new Object[] { Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", true, contextClassLoader) });
      params = Collections.emptyMap();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getIdentifier()
  {
    return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31";
  }
  
  public Object get()
  {
    return this;
  }
  
  public DataSourcesBuildTimeConfig create(CreationalContext context)
  {
    try
    {
      // Every call returns the same held object, so repeated lookups share one configuration
      // instance.
      DataSourcesBuildTimeConfig config = Config.DataSourcesBuildTimeConfig;
      if (config != null) {
        return config;
      }
      throw new CreationException("Config root [io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
    }
    catch (Throwable thrown)
    {
      // Catches the CreationException thrown above as well, and rethrow passes it on as is.
      throw rethrow(thrown);
    }
  }
  
  public DataSourcesBuildTimeConfig get(CreationalContext context)
  {
    // If create throws, the registration step below is skipped and the exception reaches the
    // caller unwrapped.
    DataSourcesBuildTimeConfig config = create(context);
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }
  
  public Set getTypes()
  {
    return types;
  }
  
  public Class getBeanClass()
  {
    return DataSourcesBuildTimeConfig.class;
  }
  
  public InjectableBean.Kind getKind()
  {
    return InjectableBean.Kind.SYNTHETIC;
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
      return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }
  
  public int hashCode()
  {
    // A fixed value, so the hash never changes over the bean's life.
    return -1939918405;
  }
  
  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The RuntimeException return type lets callers write throw rethrow(...), so the type checker
    // sees that path end there.
    throw (T) thrown;
  }
}
