/*
 * Describes an application-scoped MetricDecorator bean whose instances receive an Instance of
 * MetricRegistry qualified with the BASE registry type. The constructor builds an InstanceProvider
 * for that injection point, ties it to the setMetricRegistry setter and keeps it in a fixed-value
 * supplier. create() makes a new decorator, asks the provider for the Instance under a child
 * creational context, and passes it to the setter by reflection. get(context) hands out a cached
 * client proxy rather than a fresh decorator.
 */
package io.smallrye.reactive.messaging.metrics;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.annotation.RegistryType_Shared_AnnotationLiteral;

public class MetricDecorator_Bean implements InjectableBean, Supplier {
   /**
    * Holds the bean types PublisherDecorator, Object and MetricDecorator in an immutable set built
    * once in the constructor.
    */
   private final Set types;
   /**
    * Volatile, so a proxy cached by one thread is visible to other threads that read it without a
    * lock.
    */
   private volatile MetricDecorator_ClientProxy proxy;
   /**
    * Wraps the InstanceProvider made in the constructor; create() reads it on every call and casts
    * the result to InjectableReferenceProvider.
    */
   private final Supplier injectProviderSupplier;

   private MetricDecorator_ClientProxy proxy() {
      MetricDecorator_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new MetricDecorator_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public MetricDecorator_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet qualifiers = new HashSet();
         // The same BASE qualifier goes into both the qualifier set and the annotation set that
         // are given to the provider.
         RegistryType_Shared_AnnotationLiteral qualifierLiteral=new RegistryType_Shared_AnnotationLiteral(MetricRegistry.Type.BASE);
         ((Set) qualifiers).add(qualifierLiteral);
         Type[] typeArguments = new Type[]{Class.forName("org.eclipse.microprofile.metrics.MetricRegistry", true, Thread.currentThread().getContextClassLoader())};
         Type instanceType = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader()), typeArguments);
         HashSet annotations = new HashSet();
         RegistryType_Shared_AnnotationLiteral annotationLiteral=new RegistryType_Shared_AnnotationLiteral(MetricRegistry.Type.BASE);
         annotations.add(annotationLiteral);
         Class beanClass = MetricDecorator.class;
         Class[] parameterTypes = new Class[]{Instance.class};
         Method setter = Reflections.findMethod(beanClass, "setMetricRegistry", parameterTypes);
         // The setter is passed as the injection point member, and 0 is its only parameter
         // position.
         InstanceProvider instanceProvider = new InstanceProvider(instanceType, (Set)qualifiers, this, annotations, (Member) setter, 0);
         this.injectProviderSupplier = new FixedValueSupplier(instanceProvider);
         Class[] beanTypes = new Class[]{Class.forName("io.smallrye.reactive.messaging.PublisherDecorator", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader), Class.forName("io.smallrye.reactive.messaging.metrics.MetricDecorator", true, contextClassLoader)};
         this.types = Set.of(beanTypes);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "41ca58909f05f7cb762f9991ab1eecf13e1ad06b";
   }

   public Object get() {
      return this;
   }

   public MetricDecorator create(CreationalContext context) {
      MetricDecorator decorator = new MetricDecorator();
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
      // Creates a child of the given context, bound to the provider, and uses it to obtain the
      // Instance.
      context = CreationalContextImpl.child(provider, context);
      Object registry = provider.get(context);
      Class[] parameterTypes = new Class[1];
      Object[] arguments = new Object[1];
      parameterTypes[0] = Instance.class;
      arguments[0] = registry;
      // Calls setMetricRegistry(Instance) on the new decorator by name through reflection, passing
      // the obtained Instance.
      Reflections.invokeMethod(MetricDecorator.class, "setMetricRegistry", parameterTypes, decorator, arguments);
      return decorator;
   }

   public MetricDecorator get(CreationalContext context) {
      // The context is ignored; once a proxy is cached, each call returns that same proxy.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return MetricDecorator.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean that reports the same identifier counts as equal, whatever its
         // class.
         return other instanceof InjectableBean?"41ca58909f05f7cb762f9991ab1eecf13e1ad06b".equals(((InjectableBean)other).getIdentifier()):false;
      }
   }

   public int hashCode() {
      return 174931482;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
