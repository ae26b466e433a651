/*
 * Exposes the data source runtime configuration object as a synthetic bean whose instance is taken
 * from a static holder rather than built. create(context) returns Config.DataSourcesRuntimeConfig
 * when it is set and raises a CreationException naming the RUN_TIME phase while it is still null,
 * so a lookup made before that holder is filled fails. get(context) calls create and then
 * registers the result with the caller's context. Equality and hashing depend only on a fixed
 * identifier and a fixed number.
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

public class DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean
  implements InjectableBean,
  Supplier
{
  private final Set types;
  private final Map params;
  
  public DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean()
  {
    try
    {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize set to true runs the config class's static setup; a class
      // missing from the context loader fails the constructor with the original exception.
      types = Set.of(new Object[] { Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", true, contextClassLoader) });
      params = Collections.emptyMap();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getIdentifier()
  {
    return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33";
  }
  
  public Object get()
  {
    return this;
  }
  
  public DataSourcesRuntimeConfig create(CreationalContext context)
  {
    try
    {
      // Each successful call returns the same held object rather than a copy or a new instance.
      DataSourcesRuntimeConfig config = Config.DataSourcesRuntimeConfig;
      if (config != null) {
        return config;
      }
      throw new CreationException("Config root [io.quarkus.datasource.runtime.DataSourcesRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public DataSourcesRuntimeConfig get(CreationalContext context)
  {
    // create must succeed first; if it throws, nothing is registered with the context.
    DataSourcesRuntimeConfig config = create(context);
    CreationalContextImpl.addDependencyToParent(this, config, context);
    return config;
  }
  
  public Set getTypes()
  {
    return types;
  }
  
  public Class getBeanClass()
  {
    return DataSourcesRuntimeConfig.class;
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
      // Two beans match when their identifiers match, even if they are different classes.
      return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33".equals(((InjectableBean)other).getIdentifier());
    }
    return false;
  }
  
  public int hashCode()
  {
    return 620261344;
  }
  
  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Because of erasure the cast never fails, so checked exceptions such as
    // ClassNotFoundException propagate without being declared.
    throw (T) thrown;
  }
}
