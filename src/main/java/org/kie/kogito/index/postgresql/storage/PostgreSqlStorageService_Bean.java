/*
 * Describes and builds the application-scoped PostgreSqlStorageService bean, which it reports to
 * the container as an alternative with priority 1. create makes the service with its no-argument
 * constructor. It then fills the jobStorage, processStorage and taskStorage fields, in that order,
 * from the three suppliers the constructor kept. get builds nothing; it returns one lazily made
 * client proxy shared by all callers. Equality rests on a fixed identifier string, and hashCode
 * returns a matching constant.
 */
package org.kie.kogito.index.postgresql.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class PostgreSqlStorageService_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile PostgreSqlStorageService_ClientProxy proxy;

    /**
     * The stored proxy is returned whenever the volatile read finds one; only a call that sees
     * null creates and stores a new proxy.
     */
    private PostgreSqlStorageService_ClientProxy proxy() {
        PostgreSqlStorageService_ClientProxy v = proxy;
        if (v == null) {
            v = new PostgreSqlStorageService_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    private final Supplier jobStorageProvider;

    private final Supplier processStorageProvider;

    private final Supplier taskStorageProvider;

    public PostgreSqlStorageService_Bean(Supplier jobStorageProvider, Supplier processStorageProvider, Supplier taskStorageProvider) {
        try {
            ClassLoader tccl = (java.lang.Thread.currentThread().getContextClassLoader());
            this.jobStorageProvider = ((Supplier) jobStorageProvider);
            this.processStorageProvider = ((Supplier) processStorageProvider);
            this.taskStorageProvider = ((Supplier) taskStorageProvider);
            // Unlike the storage beans, the type set holds only plain classes: the concrete
            // service, StorageService and Object.
            Set types = new HashSet();
            types.add(Class.forName("org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService", true, tccl));
            types.add(Class.forName("org.kie.kogito.persistence.api.StorageService", true, tccl));
            types.add(Class.forName("java.lang.Object", true, tccl));
            // Copied into an unmodifiable set, so getTypes can expose the field as is.
            this.types = Set.copyOf(types);
        } catch (Throwable e) {
            // Checked class-loading exceptions leave the constructor unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "c94a1c9bb47687771e97cde814dd172ef38f8dc1";
    }

    public Object get() {
        return this;
    }

    public PostgreSqlStorageService create(CreationalContext context) {
        try {
            // Dependencies are assigned to fields after construction, not passed to the
            // constructor, so the object exists before any of its storages do.
            PostgreSqlStorageService service = new PostgreSqlStorageService();
            try {
                // Each storage is resolved in a child of the given context, so dependent objects
                // made for it share the service's lifecycle.
                InjectableReferenceProvider jobStorageRef = (InjectableReferenceProvider) jobStorageProvider.get();
                CreationalContextImpl jobStorageContext = CreationalContextImpl.child(jobStorageRef, context);
                service.jobStorage = (JobEntityStorage) jobStorageRef.get(jobStorageContext);
            } catch (RuntimeException e) {
                // Wraps the failure with the field's type and name so the error shows which of the
                // three injections broke; the fields after it stay unset.
                throw rethrow(new RuntimeException("Error injecting org.kie.kogito.index.postgresql.storage.JobEntityStorage org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService.jobStorage", e));
            }
            try {
                InjectableReferenceProvider processStorageRef = (InjectableReferenceProvider) processStorageProvider.get();
                CreationalContextImpl processStorageContext = CreationalContextImpl.child(processStorageRef, context);
                service.processStorage = (ProcessInstanceEntityStorage) processStorageRef.get(processStorageContext);
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting org.kie.kogito.index.postgresql.storage.ProcessInstanceEntityStorage org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService.processStorage", e));
            }
            try {
                InjectableReferenceProvider taskStorageRef = (InjectableReferenceProvider) taskStorageProvider.get();
                CreationalContextImpl taskStorageContext = CreationalContextImpl.child(taskStorageRef, context);
                service.taskStorage = (UserTaskInstanceEntityStorage) taskStorageRef.get(taskStorageContext);
                // Reached only after all three fields have been set.
                return (PostgreSqlStorageService) service;
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting org.kie.kogito.index.postgresql.storage.UserTaskInstanceEntityStorage org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService.taskStorage", e));
            }
        } catch (Throwable e) {
            // Also catches the wrapped RuntimeExceptions from the inner blocks and rethrows them
            // unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Returns the shared proxy whatever context is passed; create is the only path to a real
     * service object.
     */
    public PostgreSqlStorageService get(CreationalContext context) {
        return (PostgreSqlStorageService) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Integer getAlternativePriority() {
        // A non-null priority marks this bean as an enabled alternative, and the value 1 ranks it
        // against other alternatives for the same type.
        return new Integer(1);
    }

    public Class getBeanClass() {
        return PostgreSqlStorageService.class;
    }

    /**
     * True for the same object, or for any InjectableBean that reports this exact identifier;
     * false for null and for other kinds of object.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "c94a1c9bb47687771e97cde814dd172ef38f8dc1".equals(((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Fixed value, consistent with the identifier-based equals.
     */
    public int hashCode() {
        return -1733609499;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The inferred E is RuntimeException, so any throwable, checked or not, is thrown as is;
        // the return type exists only for the throw rethrow(e) form.
        throw (E) thrown;
    }
}
