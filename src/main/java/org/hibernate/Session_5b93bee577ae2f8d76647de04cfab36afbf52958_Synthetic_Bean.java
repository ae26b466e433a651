/*
 * Defines an application-scoped synthetic bean that provides a Session, exposed as both
 * EntityManager and Session. create() takes the instance from a supplier stored in
 * ArcRecorder.supplierMap under a fixed key. While that key is absent, it fails with a
 * CreationException, so the supplier must be registered before the first creation. Callers of
 * get(context) receive a client proxy that is built on the first request.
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

public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy;
   private final Map params;

   /**
    * Reads the volatile field once into a local, builds and stores a proxy on the first call, and
    * reuses it afterwards.
    */
   private Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy() {
      Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Loaded through the context class loader; a load failure is rethrown unchanged from the
         // constructor.
         Class[] beanTypes = new Class[]{Class.forName("javax.persistence.EntityManager", true, contextClassLoader), Class.forName("org.hibernate.Session", true, contextClassLoader)};
         this.types = Set.of(beanTypes);
         this.params = Collections.emptyMap();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "5b93bee577ae2f8d76647de04cfab36afbf52958";
   }

   public Object get() {
      return this;
   }

   public Session create(CreationalContext context) {
      try {
         Object supplier = ArcRecorder.supplierMap.get("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
         if (supplier != null) {
            // The supplier's value is cast to Session, so a value of another type fails here with
            // a ClassCastException.
            return (Session)((Supplier)supplier).get();
         } else {
            throw (Throwable)(new CreationException("Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
         }
      } catch (Throwable undeclared) {
         // Rethrows without wrapping, so both a missing supplier and a supplier failure reach the
         // caller as they are.
         throw rethrow(undeclared);
      }
   }

   public Session get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return Session.class;
   }

   public InjectableBean.Kind getKind() {
      return Kind.SYNTHETIC;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Equality rests on the identifier alone, so any InjectableBean that reports it is equal.
         return other instanceof InjectableBean?"5b93bee577ae2f8d76647de04cfab36afbf52958".equals(((InjectableBean)other).getIdentifier()):false;
      }
   }

   public int hashCode() {
      return 526373294;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
