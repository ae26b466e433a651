/*
 * AttachmentEntity subclass implementing HibernateProxy and ProxyConfiguration that overrides
 * every accessor of the entity, together with equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer, and routes each of them to InterceptorDispatcher.intercept. The
 * static initializer resolves and caches one Method per routed call; each override then passes
 * this object, that Method, its arguments, a fixed value (false, 0 or null) and the interceptor
 * field. Getters cast the returned Object to their declared type, setters discard it, and any
 * throwable is rethrown unchanged through sneakyThrow. The interceptor must be supplied through
 * $$_hibernate_set_interceptor, and every call reads the field afresh.
 */
package org.kie.kogito.index.postgresql.model;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AttachmentEntity$HibernateProxy$Vn66hVVb
extends AttachmentEntity
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs; it is the last argument of every intercept
     * call below, so the interceptor in place at call time handles the call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setUpdatedByMethod;
    private static final Method setIdMethod;
    private static final Method getUpdatedAtMethod;
    private static final Method setContentMethod;
    private static final Method setUpdatedAtMethod;
    private static final Method getIdMethod;
    private static final Method getContentMethod;
    private static final Method cloneMethod;
    private static final Method toStringMethod;
    private static final Method setNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method equalsMethod;
    private static final Method getUpdatedByMethod;
    private static final Method hashCodeMethod;
    private static final Method getNameMethod;

    static {
        // Each setter is found by name and exact parameter type, so changing a setter's signature
        // in AttachmentEntity makes getMethod throw NoSuchMethodException and aborts class
        // initialization through the catch below.
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            setUpdatedByMethod = AttachmentEntity.class.getMethod("setUpdatedBy", String.class);
            setIdMethod = AttachmentEntity.class.getMethod("setId", String.class);
            getUpdatedAtMethod = AttachmentEntity.class.getMethod("getUpdatedAt", new Class[0]);
            setContentMethod = AttachmentEntity.class.getMethod("setContent", String.class);
            // The parameter type must be ZonedDateTime to match setUpdatedAt(ZonedDateTime); a
            // different type here would not resolve.
            setUpdatedAtMethod = AttachmentEntity.class.getMethod("setUpdatedAt", ZonedDateTime.class);
            getIdMethod = AttachmentEntity.class.getMethod("getId", new Class[0]);
            getContentMethod = AttachmentEntity.class.getMethod("getContent", new Class[0]);
            // toString and clone are resolved on Object because AttachmentEntity declares neither;
            // clone is protected, which is why it needs getDeclaredMethod instead of getMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
            toStringMethod = Object.class.getMethod("toString", new Class[0]);
            setNameMethod = AttachmentEntity.class.getMethod("setName", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            // equals and hashCode are resolved on AttachmentEntity, which overrides both, so the
            // cached Methods are its id-based versions rather than Object's.
            equalsMethod = AttachmentEntity.class.getMethod("equals", Object.class);
            getUpdatedByMethod = AttachmentEntity.class.getMethod("getUpdatedBy", new Class[0]);
            hashCodeMethod = AttachmentEntity.class.getMethod("hashCode", new Class[0]);
            getNameMethod = AttachmentEntity.class.getMethod("getName", new Class[0]);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public boolean equals(Object object) {
        try {
            Object[] objectArray = new Object[]{object};
            // The argument travels as a one-element array; the Boolean result is unboxed, so a
            // null result from intercept would throw NullPointerException.
            return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, objectArray, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The Integer is unboxed on return, so a null result from intercept throws
            // NullPointerException instead of yielding 0.
            return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public String getName() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public void setName(String string) {
        try {
            // Setters share one pattern: wrap the single new value in an array, pass null as the
            // fixed value, and ignore what intercept returns because the method is void.
            Object[] objectArray = new Object[]{string};
            InterceptorDispatcher.intercept(this, setNameMethod, objectArray, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public String getId() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public String getContent() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getContentMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public String getUpdatedBy() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getUpdatedByMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public void setUpdatedBy(String string) {
        try {
            Object[] objectArray = new Object[]{string};
            InterceptorDispatcher.intercept(this, setUpdatedByMethod, objectArray, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public ZonedDateTime getUpdatedAt() {
        try {
            // The cast is checked at runtime, so an intercept result that is not a ZonedDateTime
            // throws ClassCastException; null passes through as null.
            return (ZonedDateTime)InterceptorDispatcher.intercept(this, getUpdatedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public void setUpdatedAt(ZonedDateTime zonedDateTime) {
        try {
            Object[] objectArray = new Object[]{zonedDateTime};
            // The ZonedDateTime travels as the single array element; whether and how the field
            // changes is left entirely to the interceptor.
            InterceptorDispatcher.intercept(this, setUpdatedAtMethod, objectArray, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public void setId(String string) {
        try {
            Object[] objectArray = new Object[]{string};
            // The new id goes to the interceptor like any other setter argument, with no special
            // handling of the identifier here.
            InterceptorDispatcher.intercept(this, setIdMethod, objectArray, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public void setContent(String string) {
        try {
            Object[] objectArray = new Object[]{string};
            InterceptorDispatcher.intercept(this, setContentMethod, objectArray, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // Returns whatever intercept produces without a cast, since writeReplace is declared
            // to return Object.
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AttachmentEntity$HibernateProxy$Vn66hVVb.sneakyThrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Stores the reference as given with no null check; the routed methods do not read it
        // until they are called.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked; the return type only lets callers write "throw".
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased at runtime, so the original throwable leaves unchanged
        // while callers see a RuntimeException return type and need no throws clause.
        throw (T) throwable;
    }
}
