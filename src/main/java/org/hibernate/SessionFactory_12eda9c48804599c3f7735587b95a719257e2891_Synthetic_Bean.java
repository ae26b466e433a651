/*
 * Defines an application-scoped synthetic bean that provides a SessionFactory, registered under
 * the types EntityManagerFactory and SessionFactory. create() does not construct the instance
 * itself; it takes it from a supplier that it looks up in ArcRecorder.supplierMap by a fixed key.
 * It therefore works only after that key has been filled. get(context) returns a lazily made
 * client proxy, and the bean is marked as a default bean.
 */
package org.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy;
   private final Map params;

   private SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy() {
      SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Both types are loaded with the thread's context class loader; if either cannot be
         // loaded, the constructor rethrows the error.
         Class[] beanTypes = new Class[]{Class.forName("javax.persistence.EntityManagerFactory", true, contextClassLoader), Class.forName("org.hibernate.SessionFactory", true, contextClassLoader)};
         this.types = Set.of(beanTypes);
         // This bean holds no parameters, so the map is empty.
         this.params = Collections.emptyMap();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "12eda9c48804599c3f7735587b95a719257e2891";
   }

   public Object get() {
      return this;
   }

   public SessionFactory create(CreationalContext context) {
      try {
         Object supplier = ArcRecorder.supplierMap.get("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
         // A missing supplier means the instance has not been initialized yet; the
         // CreationException thrown then names the key that was looked up.
         if (supplier != null) {
            return (SessionFactory)((Supplier)supplier).get();
         } else {
            throw (Throwable)(new CreationException("Synthetic bean instance for org.hibernate.SessionFactory not initialized yet: org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
         }
      } catch (Throwable undeclared) {
         // Rethrows without wrapping, so the CreationException above reaches the caller as it is.
         throw rethrow(undeclared);
      }
   }

   public SessionFactory get(CreationalContext context) {
      // Ignores the context and returns the cached proxy, creating it on first use.
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SessionFactory.class;
   }

   public InjectableBean.Kind getKind() {
      return Kind.SYNTHETIC;
   }

   public boolean isDefaultBean() {
      return true;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Equal to any InjectableBean with the same identifier string, whatever its class.
         return other instanceof InjectableBean?"12eda9c48804599c3f7735587b95a719257e2891".equals(((InjectableBean)other).getIdentifier()):false;
      }
   }

   public int hashCode() {
      return 1982000583;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
