/*
 * Registers GraphQLSchemaManager with ArC as an application-scoped bean built by field injection.
 * create makes an empty instance and then fills three fields in fixed order: the storage service,
 * the runtime client and the date-time scalar. It calls setup() only after all three are set. Each
 * field's lookup failure is wrapped in a message naming that field. Callers of get receive a
 * shared lazily built client proxy.
 */
package org.kie.kogito.index.graphql;

import graphql.schema.GraphQLScalarType;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.api.KogitoRuntimeClient;

/**
 * Source type: org.kie.kogito.index.graphql.GraphQLSchemaManager
 */
public class GraphQLSchemaManager_Bean implements InjectableBean, Supplier {
  
  /**
   * Holds GraphQLSchemaManager and Object. The initializer block fills it once, before the
   * constructor body runs.
   */
  private final Set types;
  
  private volatile GraphQLSchemaManager_ClientProxy proxy;
  
  /**
   * Builds the proxy on first use instead of in the constructor. A race may create more than one,
   * and the last one stored wins.
   */
  private GraphQLSchemaManager_ClientProxy proxy() {
    GraphQLSchemaManager_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new GraphQLSchemaManager_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }
  
  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      types = Set.of((Type) Class.forName("org.kie.kogito.index.graphql.GraphQLSchemaManager", true, cl), (Type) Class.forName("java.lang.Object", true, cl));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
  
  private final Supplier cacheServiceProvider;
  
  private final Supplier dataIndexApiExecutorProvider;
  
  /**
   * Its provider is the scalar producer-method bean or another bean of that type; each call to
   * create resolves it anew.
   */
  private final Supplier qlDateTimeScalarTypeProvider;
  
  public GraphQLSchemaManager_Bean(Supplier cacheServiceProvider, Supplier dataIndexApiExecutorProvider, Supplier qlDateTimeScalarTypeProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.dataIndexApiExecutorProvider = dataIndexApiExecutorProvider;
    this.qlDateTimeScalarTypeProvider = qlDateTimeScalarTypeProvider;
  }
  
  @Override
  public String getIdentifier() {
    return "5e0255adac1af7b22b24c9ac2c703e4e25be7b73";
  }
  
  @Override
  public Object get() {
    return this;
  }
  
  @Override
  public GraphQLSchemaManager create(CreationalContext creationalContext) {
    GraphQLSchemaManager instance = new GraphQLSchemaManager();
    try {
      // The storage service is injected first. If it fails, the other two fields are never looked
      // up and setup() does not run.
      InjectableReferenceProvider provider = (InjectableReferenceProvider) cacheServiceProvider.get();
      // The child context ties the service's lifecycle to this manager's creational context.
      instance.cacheService = (DataIndexStorageService) provider.get(CreationalContextImpl.child(provider, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.kie.kogito.index.DataIndexStorageService org.kie.kogito.index.graphql.GraphQLSchemaManager.cacheService", e);
    }
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider) dataIndexApiExecutorProvider.get();
      // The runtime client is injected second, under the same wrapping rule as the other fields.
      instance.dataIndexApiExecutor = (KogitoRuntimeClient) provider.get(CreationalContextImpl.child(provider, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.kie.kogito.index.api.KogitoRuntimeClient org.kie.kogito.index.graphql.GraphQLSchemaManager.dataIndexApiExecutor", e);
    }
    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider) qlDateTimeScalarTypeProvider.get();
      // The scalar is cast to GraphQLScalarType. A provider returning any other type throws
      // ClassCastException, which is a RuntimeException and so gets the field-naming wrapper.
      instance.qlDateTimeScalarType = (GraphQLScalarType) provider.get(CreationalContextImpl.child(provider, creationalContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting graphql.schema.GraphQLScalarType org.kie.kogito.index.graphql.GraphQLSchemaManager.qlDateTimeScalarType", e);
    }
    // Runs only after all three fields are set, so setup may read any of them. An exception thrown
    // here is not wrapped.
    instance.setup();
    return instance;
  }
  
  @Override
  public GraphQLSchemaManager get(CreationalContext creationalContext) {
    // The passed context is not consulted; the same proxy serves every injection point.
    return (GraphQLSchemaManager)proxy();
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
    return GraphQLSchemaManager.class;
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
      // Different bean objects carrying the same identifier compare as equal.
      return getIdentifier().equals(bean.getIdentifier());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // A constant per class, so a bean's hash never changes.
    return 967617324;
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
