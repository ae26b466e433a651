/*
 * Registers GraphQLProtoSchemaMapper with the ArC container as an application-scoped bean, giving
 * its type set, scope, bean class and identifier. create builds a real instance and fills its
 * schemaManager field from the supplier passed to the constructor. get never returns that
 * instance; it returns one lazily built client proxy that wraps this bean. Equality between beans
 * goes by identifier.
 */
package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class GraphQLProtoSchemaMapper_Bean implements InjectableBean, Supplier {
  
  /**
   * Types the bean can be looked up by. The initializer block below fills it once per bean object,
   * and Set.of makes it unmodifiable.
   */
  private final Set types;
  
  /**
   * Volatile so other threads see the proxy fully built. If threads race in proxy(), each may
   * build one, and the last one written is kept.
   */
  private volatile GraphQLProtoSchemaMapper_ClientProxy proxy;
  
  private GraphQLProtoSchemaMapper_ClientProxy proxy() {
    GraphQLProtoSchemaMapper_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new GraphQLProtoSchemaMapper_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }
  
  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize true loads and initializes both classes through the thread's
      // context class loader. A failure leaves the constructor through rethrow$, so a checked
      // ClassNotFoundException escapes unchanged.
      types = Set.of((Type) Class.forName("org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper", true, cl), (Type) Class.forName("java.lang.Object", true, cl));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
  
  private final Supplier schemaManagerProvider;
  
  public GraphQLProtoSchemaMapper_Bean(Supplier schemaManagerProvider) {
    this.schemaManagerProvider = schemaManagerProvider;
  }
  
  @Override
  public String getIdentifier() {
    return "a701f2e1ff0cd5f70110d7c06629da009dabfb49";
  }
  
  @Override
  public Object get() {
    return this;
  }
  
  @Override
  public GraphQLProtoSchemaMapper create(CreationalContext creationalContext) {
    GraphQLProtoSchemaMapper instance = new GraphQLProtoSchemaMapper();
    try {
      // The supplier is read on each create call, and its result must be an
      // InjectableReferenceProvider. The child context ties the injected object to this instance's
      // creational context.
      InjectableReferenceProvider provider = (InjectableReferenceProvider) schemaManagerProvider.get();
      instance.schemaManager = (GraphQLSchemaManager) provider.get(CreationalContextImpl.child(provider, creationalContext));
    } catch (RuntimeException e) {
      // Only a RuntimeException is wrapped, with a message that names the field. Errors pass
      // through unchanged.
      throw new RuntimeException("Error injecting org.kie.kogito.index.graphql.GraphQLSchemaManager org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper.schemaManager", e);
    }
    return instance;
  }
  
  @Override
  public GraphQLProtoSchemaMapper get(CreationalContext creationalContext) {
    // The passed context is ignored. The cast succeeds only because the proxy class is a
    // GraphQLProtoSchemaMapper subtype.
    return (GraphQLProtoSchemaMapper)proxy();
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
    return GraphQLProtoSchemaMapper.class;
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
      // A different bean object with the same identifier counts as equal.
      return getIdentifier().equals(bean.getIdentifier());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // A fixed value, so every object of this class hashes alike.
    return 833514837;
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
