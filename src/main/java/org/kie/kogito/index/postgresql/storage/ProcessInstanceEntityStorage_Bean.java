/*
 * Describes and builds the application-scoped ProcessInstanceEntityStorage bean. The constructor
 * stores suppliers for a repository, a mapper and an interceptor, and fixes the bean's type set.
 * create resolves the repository and mapper and builds the subclass instance that carries the
 * interceptor. get returns a single client proxy made on first use and shared by all callers.
 * Equality and hashing depend only on a fixed identifier string.
 */
package org.kie.kogito.index.postgresql.storage;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.index.postgresql.mapper.ProcessInstanceEntityMapper;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntityRepository;

public class ProcessInstanceEntityStorage_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile ProcessInstanceEntityStorage_ClientProxy proxy;

    /**
     * The volatile field is read once; a proxy is built and stored only when that read returns
     * null, and the stored one is reused afterwards.
     */
    private ProcessInstanceEntityStorage_ClientProxy proxy() {
        ProcessInstanceEntityStorage_ClientProxy v = proxy;
        if (v == null) {
            v = new ProcessInstanceEntityStorage_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    private final Supplier repositoryProvider;

    private final Supplier mapperProvider;

    private final Supplier interceptorProvider;

    public ProcessInstanceEntityStorage_Bean(Supplier repositoryProvider, Supplier mapperProvider, Supplier interceptorProvider) {
        try {
            // Each class named below is loaded and initialized via the thread context class
            // loader, so a missing one stops bean construction here.
            ClassLoader tccl = (java.lang.Thread.currentThread().getContextClassLoader());
            this.repositoryProvider = ((Supplier) repositoryProvider);
            this.mapperProvider = ((Supplier) mapperProvider);
            this.interceptorProvider = ((Supplier) interceptorProvider);
            // Covers AbstractStorage<ProcessInstanceEntity, ProcessInstance>, Storage<String,
            // ProcessInstance>, the concrete class and Object; as a HashSet its insertion order
            // has no effect.
            Set types = new HashSet();
            types.add(new ParameterizedTypeImpl(Class.forName("org.kie.kogito.index.postgresql.storage.AbstractStorage", true, tccl),
                    Class.forName("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity", true, tccl),
                    Class.forName("org.kie.kogito.index.model.ProcessInstance", true, tccl)));
            types.add(Class.forName("org.kie.kogito.index.postgresql.storage.ProcessInstanceEntityStorage", true, tccl));
            types.add(Class.forName("java.lang.Object", true, tccl));
            types.add(new ParameterizedTypeImpl(Class.forName("org.kie.kogito.persistence.api.Storage", true, tccl),
                    Class.forName("java.lang.String", true, tccl), Class.forName("org.kie.kogito.index.model.ProcessInstance", true, tccl)));
            // Unmodifiable copy, so the set returned by getTypes cannot be changed by callers.
            this.types = Set.copyOf(types);
        } catch (Throwable e) {
            // Passes checked class-loading exceptions through unwrapped without declaring them.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "58cc0b4717425d4a8ee7fa137773e6317332faa2";
    }

    public Object get() {
        return this;
    }

    /**
     * Repository then mapper are each fetched in a child of the given context, tying objects
     * created for them to this instance; both, the context and the interceptor then go to the
     * subclass constructor.
     */
    public ProcessInstanceEntityStorage create(CreationalContext context) {
        InjectableReferenceProvider repositoryRef = (InjectableReferenceProvider) repositoryProvider.get();
        CreationalContextImpl repositoryContext = CreationalContextImpl.child(repositoryRef, context);
        Object repository = repositoryRef.get(repositoryContext);
        InjectableReferenceProvider mapperRef = (InjectableReferenceProvider) mapperProvider.get();
        CreationalContextImpl mapperContext = CreationalContextImpl.child(mapperRef, context);
        Object mapper = mapperRef.get(mapperContext);
        ProcessInstanceEntityStorage_Subclass instance = new ProcessInstanceEntityStorage_Subclass((ProcessInstanceEntityRepository) repository, (ProcessInstanceEntityMapper) mapper, context, (InjectableInterceptor) interceptorProvider.get());
        return (ProcessInstanceEntityStorage) instance;
    }

    /**
     * Hands back the shared proxy, not a new object, regardless of the context given.
     */
    public ProcessInstanceEntityStorage get(CreationalContext context) {
        return (ProcessInstanceEntityStorage) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ProcessInstanceEntityStorage.class;
    }

    /**
     * Any InjectableBean with the same identifier compares equal, not only this exact object; null
     * and other kinds of object compare unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "58cc0b4717425d4a8ee7fa137773e6317332faa2".equals(((InjectableBean) other).getIdentifier());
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
     * Constant value that stays consistent with the identifier-only equals.
     */
    public int hashCode() {
        return -284602682;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // With E inferred as RuntimeException, the unchecked cast lets a checked throwable leave
        // undeclared; callers write throw rethrow(e) so the compiler sees the branch end.
        throw (E) thrown;
    }
}
