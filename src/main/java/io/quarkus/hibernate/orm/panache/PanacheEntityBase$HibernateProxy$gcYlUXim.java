/*
 * Makes a proxy subclass of PanacheEntityBase that forwards equals, hashCode, toString, clone, the
 * persistence operations and the proxy accessors to
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each call passes a reflected Method handle,
 * an argument array, a default value and the instance's interceptor. The static initializer
 * resolves all handles before any instance exists, while $$_hibernate_set_interceptor stores the
 * interceptor per instance. Throwables from dispatch propagate unwrapped through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$gcYlUXim extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {
    /**
     * These static final handles identify each intercepted call to the interceptor, and only the
     * static initializer fills them.
     */
    private static final Method toStringMethod;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;
    /**
     * This per-instance interceptor is null until set, and every forwarding method reads it at
     * call time.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    public boolean equals(Object obj) {
        try {
            // obj goes into a one-element argument array; the Boolean default false keeps the
            // unboxing cast on the result from meeting null if the default is returned.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String toString() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int hashCode() {
        try {
            // The default 0 autoboxes to Integer, so the cast and unboxing to int line up.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void delete() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean isPersistent() {
        try {
            // As in equals, a false default means a returned default unboxes to false rather than
            // failing on null.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void persist() {
        try {
            // Nothing here runs the PanacheEntityBase persist body directly; the interceptor
            // decides what the call does.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even this accessor is routed through the dispatcher rather than read from a field,
            // so its result depends on the installed interceptor.
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * There is no check here; passing null or calling it again simply replaces the interceptor
     * used by later calls.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without wrapping it, bypassing checked exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is unchecked and callers infer T as RuntimeException, so checked throwables
        // pass without a throws clause. Callers write throw rethrow(t) so the compiler sees every
        // path end.
        throw (T) t;
    }
    static {
        try {
            // toString is resolved on Object here, so getMethod returns the Object.toString handle
            // even if PanacheEntityBase overrides it.
            toStringMethod = Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", new Class[]{Object.class});
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so getMethod would throw NoSuchMethodException, which
            // is why getDeclaredMethod is used.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable t) {
            // This is not an Error, so the JVM wraps it in ExceptionInInitializerError and the
            // class fails to initialise.
            throw rethrow(t);
        }
    }
}
