/*
 * Describes the dateTimeScalar producer method of GraphQLScalarTypeProducer as its own bean of
 * GraphQLScalarType and its graphql-java supertypes. create obtains the declaring producer through
 * its provider, unwraps the client proxy to reach the actual producer object, and calls
 * dateTimeScalar on it. get calls create on every request, with no proxy or caching, and links the
 * product to the caller's context only when that context already tracks dependents.
 * getDeclaringBean and getKind tie this bean back to its declaring bean.
 */
package org.kie.kogito.index.graphql;

import graphql.schema.GraphQLScalarType;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Source type: org.kie.kogito.index.graphql.GraphQLScalarTypeProducer
 */
public class GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean implements InjectableBean, Supplier {
  
  private final Set types;
  
  {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // The set covers every graphql-java type a GraphQLScalarType can be injected as, so an
      // injection point of any of these types, such as GraphQLInputType, can match this bean.
      types = Set.of((Type) Class.forName("graphql.schema.GraphQLNamedInputType", true, cl), (Type) Class.forName("graphql.schema.GraphQLNullableType", true, cl), (Type) Class.forName("graphql.schema.GraphQLNamedSchemaElement", true, cl), (Type) Class.forName("java.lang.Object", true, cl), (Type) Class.forName("graphql.schema.GraphQLInputType", true, cl), (Type) Class.forName("graphql.schema.GraphQLType", true, cl), (Type) Class.forName("graphql.schema.GraphQLSchemaElement", true, cl), (Type) Class.forName("graphql.schema.GraphQLDirectiveContainer", true, cl), (Type) Class.forName("graphql.schema.GraphQLScalarType", true, cl), (Type) Class.forName("graphql.schema.GraphQLUnmodifiedType", true, cl), (Type) Class.forName("graphql.schema.GraphQLOutputType", true, cl), (Type) Class.forName("graphql.schema.GraphQLNamedType", true, cl), (Type) Class.forName("graphql.schema.GraphQLNamedOutputType", true, cl));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }
  
  /**
   * Supplies the declaring GraphQLScalarTypeProducer bean. It serves both as the reference
   * provider in create and as the InjectableBean returned by getDeclaringBean, so its result must
   * implement both.
   */
  private final Supplier declaringProviderSupplier;
  
  public GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(Supplier declaringProviderSupplier) {
    this.declaringProviderSupplier = declaringProviderSupplier;
  }
  
  @Override
  public String getIdentifier() {
    return "f9c03946dd1b1f499623bb885d5e905fb2bc1141";
  }
  
  @Override
  public Object get() {
    return this;
  }
  
  @Override
  public GraphQLScalarType create(CreationalContext creationalContext) {
    // A fresh context owned by this bean is used to fetch the declaring instance; the
    // creationalContext argument is not used here.
    CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
    InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
    // The declaring bean returns a client proxy, so the cast to ClientProxy holds.
    // arc_contextualInstance reaches the object behind it, and dateTimeScalar is invoked on that
    // object directly.
    GraphQLScalarTypeProducer productionInstance = (GraphQLScalarTypeProducer) ((ClientProxy) declaringProvider.get(ctx)).arc_contextualInstance();
    return productionInstance.dateTimeScalar();
  }
  
  @Override
  public GraphQLScalarType get(CreationalContext creationalContext) {
    // A new scalar is produced on every get call. Two lookups yield two distinct GraphQLScalarType
    // objects.
    GraphQLScalarType instance = create(creationalContext);
    // The cast requires an ArC CreationalContextImpl. A context with no dependents returns the
    // product without registering it.
    if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
      return instance;
    }
    // Registers the product as a dependent of this bean in the parent context before returning it.
    CreationalContextImpl.addDependencyToParent((InjectableBean) this, instance, creationalContext);
    return instance;
  }
  
  @Override
  public Set getTypes() {
    return types;
  }
  
  @Override
  public InjectableBean getDeclaringBean() {
    // Fetched from the supplier on each call rather than stored.
    return (InjectableBean) declaringProviderSupplier.get();
  }
  
  @Override
  public Class getBeanClass() {
    return GraphQLScalarTypeProducer.class;
  }
  
  @Override
  public Kind getKind() {
    // Marks this bean as a producer method rather than a class bean.
    return InjectableBean.Kind.PRODUCER_METHOD;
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
      // Equality by identifier lets the container treat any InjectableBean with this identifier as
      // the same bean.
      return getIdentifier().equals(bean.getIdentifier());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    return 704695974;
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
