/*
 * Registers GraphQLScalarTypeProducer with ArC as an application-scoped bean. Unlike field
 * injection, create looks up the DateTimeCoercing dependency first and passes it to the
 * constructor, so the instance is whole as soon as it exists. Callers of get receive a lazily
 * built client proxy rather than the instance itself.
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

/**
 * Source type: org.kie.kogito.index.graphql.GraphQLScalarTypeProducer
 */
public class GraphQLScalarTypeProducer_Bean implements InjectableBean, Supplier {
  
  /**
   * Holds Object and GraphQLScalarTypeProducer, loaded in the initializer block. An initialization
   * failure is rethrown unchanged through rethrow$.
   */
  private final Set types;
  
  /**
   * Read once into a local so the null check and the return see the same value. A race may build
   * more than one proxy, and the last one written is kept.
   */
  private volatile GraphQLScalarTypeProducer_ClientProxy proxy;
  
  private GraphQLScalarTypeProducer_ClientProxy proxy() {
    GraphQLScalarTypeProducer_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new GraphQLScalarTypeProducer_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }
  
  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      types = Set.of((Type) Class.forName("java.lang.Object", true, cl), (Type) Class.forName("org.kie.kogito.index.graphql.GraphQLScalarTypeProducer", true, cl));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
  
  private final Supplier dateTimeCoercingProvider;
  
  public GraphQLScalarTypeProducer_Bean(Supplier dateTimeCoercingProvider) {
    this.dateTimeCoercingProvider = dateTimeCoercingProvider;
  }
  
  @Override
  public String getIdentifier() {
    return "0ab7567c3811178617b683d0f4decf09a8bc0d6f";
  }
  
  @Override
  public Object get() {
    return this;
  }
  
  @Override
  public GraphQLScalarTypeProducer create(CreationalContext creationalContext) {
    // The dependency is resolved before the constructor call. A lookup failure therefore
    // propagates unwrapped, and no half-built producer exists.
    InjectableReferenceProvider provider = (InjectableReferenceProvider) dateTimeCoercingProvider.get();
    // The child context records the coercing object as a dependent of the producer being created.
    DateTimeCoercing dateTimeCoercing = (DateTimeCoercing) provider.get(CreationalContextImpl.child(provider, creationalContext));
    return new GraphQLScalarTypeProducer(dateTimeCoercing);
  }
  
  @Override
  public GraphQLScalarTypeProducer get(CreationalContext creationalContext) {
    // Always returns the same proxy object once one is stored, whatever context is passed.
    return (GraphQLScalarTypeProducer)proxy();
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
    return GraphQLScalarTypeProducer.class;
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
      // Equality ignores the class and compares identifier strings only.
      return getIdentifier().equals(bean.getIdentifier());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Constant per class, so it stays stable for the bean's lifetime.
    return 145049460;
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
