/*
 * AbstractEntity subclass implementing HibernateProxy and ProxyConfiguration, in which every
 * overridden method skips the inherited body and hands the call to
 * InterceptorDispatcher.intercept. A static initializer resolves one java.lang.reflect.Method per
 * routed call once, when the class is initialized. Each override passes this object, that cached
 * Method, its arguments packed in an Object array, a fixed per-method value of false, 0 or null,
 * and the current interceptor. The interceptor is installed through $$_hibernate_set_interceptor
 * and read again on every call, and any throwable from a call is rethrown unchanged through
 * sneakyThrow.
 */
package org.kie.kogito.index.postgresql.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AbstractEntity$HibernateProxy$WZEHfOq6
extends AbstractEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Starts as null and is set only by $$_hibernate_set_interceptor; each routed method reads it
     * at call time, so installing a new interceptor affects all later calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getIdMethod;

    static {
        // clone is protected on Object, so it needs getDeclaredMethod, because getMethod finds
        // only public members; the other lookups use getMethod.
        try {
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
            // Looked up on AbstractEntity by name with no parameters, so renaming getId, changing
            // its parameters or making it non-public makes getMethod throw and class
            // initialization fail.
            getIdMethod = AbstractEntity.class.getMethod("getId", new Class[0]);
        }
        catch (Throwable throwable) {
            // A lookup failure aborts class initialization; the JVM wraps a non-Error throwable
            // thrown here in ExceptionInInitializerError, and the class then cannot be used.
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public boolean equals(Object object) {
        try {
            Object[] objectArray = new Object[]{object};
            // The single argument is wrapped in a one-element array; the Boolean result is
            // unboxed, so a null result from intercept would throw NullPointerException.
            return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, objectArray, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Unboxing the Integer means a null result from intercept throws NullPointerException
            // rather than returning 0.
            return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public String getId() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AbstractEntity$HibernateProxy$WZEHfOq6.sneakyThrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no null check, so passing null clears the interceptor that the
        // routed methods hand to intercept.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked; the return type only lets callers write "throw".
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call sites, so callers need no throws clause;
        // the cast is erased at runtime, and the original throwable, checked or not, leaves
        // unchanged.
        throw (T) throwable;
    }
}
