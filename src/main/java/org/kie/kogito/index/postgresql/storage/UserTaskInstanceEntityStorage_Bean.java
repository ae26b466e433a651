/*
 * Describes and builds the application-scoped UserTaskInstanceEntityStorage bean. It keeps
 * suppliers for a repository, a mapper and an interceptor, and fixes the bean's type set once in
 * the constructor. create turns those suppliers into a subclass instance that carries the
 * interceptor. get ignores its context and returns one client proxy, made on first use and then
 * reused. Bean identity is a fixed identifier string that equals compares, and hashCode returns a
 * matching constant.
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

import org.kie.kogito.index.postgresql.mapper.UserTaskInstanceEntityMapper;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntityRepository;

public class UserTaskInstanceEntityStorage_Bean implements InjectableBean, Supplier {

    private final Set types;

    private volatile UserTaskInstanceEntityStorage_ClientProxy proxy;

    /**
     * Reads the volatile field into a local and creates and stores a proxy only if that read was
     * null, so repeated calls return the stored proxy.
     */
    private UserTaskInstanceEntityStorage_ClientProxy proxy() {
        UserTaskInstanceEntityStorage_ClientProxy v = proxy;
        if (v == null) {
            v = new UserTaskInstanceEntityStorage_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    private final Supplier repositoryProvider;

    private final Supplier mapperProvider;

    private final Supplier interceptorProvider;

    public UserTaskInstanceEntityStorage_Bean(Supplier repositoryProvider, Supplier mapperProvider, Supplier interceptorProvider) {
        try {
            // All types below are loaded and initialized through the thread context class loader,
            // so a missing class aborts construction here.
            ClassLoader tccl = (java.lang.Thread.currentThread().getContextClassLoader());
            this.repositoryProvider = ((Supplier) repositoryProvider);
            this.mapperProvider = ((Supplier) mapperProvider);
            this.interceptorProvider = ((Supplier) interceptorProvider);
            // Contains AbstractStorage<UserTaskInstanceEntity, UserTaskInstance>, Storage<String,
            // UserTaskInstance>, Object and the concrete class; the HashSet makes their order
            // irrelevant.
            Set types = new HashSet();
            types.add(new ParameterizedTypeImpl(Class.forName("org.kie.kogito.index.postgresql.storage.AbstractStorage", true, tccl),
                    Class.forName("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity", true, tccl),
                    Class.forName("org.kie.kogito.index.model.UserTaskInstance", true, tccl)));
            types.add(new ParameterizedTypeImpl(Class.forName("org.kie.kogito.persistence.api.Storage", true, tccl),
                    Class.forName("java.lang.String", true, tccl), Class.forName("org.kie.kogito.index.model.UserTaskInstance", true, tccl)));
            types.add(Class.forName("java.lang.Object", true, tccl));
            types.add(Class.forName("org.kie.kogito.index.postgresql.storage.UserTaskInstanceEntityStorage", true, tccl));
            // Set.copyOf makes the stored set unmodifiable, so getTypes can hand it out directly.
            this.types = Set.copyOf(types);
        } catch (Throwable e) {
            // Checked exceptions from Class.forName escape unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "88c2c786cb3cadfeb735c9c4c59812397442f23f";
    }

    public Object get() {
        return this;
    }

    /**
     * Gets the repository and then the mapper, each in a child of the given context so dependents
     * made for them follow this instance's lifecycle, and builds the subclass from them, the
     * context and the interceptor.
     */
    public UserTaskInstanceEntityStorage create(CreationalContext context) {
        InjectableReferenceProvider repositoryRef = (InjectableReferenceProvider) repositoryProvider.get();
        CreationalContextImpl repositoryContext = CreationalContextImpl.child(repositoryRef, context);
        Object repository = repositoryRef.get(repositoryContext);
        InjectableReferenceProvider mapperRef = (InjectableReferenceProvider) mapperProvider.get();
        CreationalContextImpl mapperContext = CreationalContextImpl.child(mapperRef, context);
        Object mapper = mapperRef.get(mapperContext);
        UserTaskInstanceEntityStorage_Subclass instance = new UserTaskInstanceEntityStorage_Subclass((UserTaskInstanceEntityRepository) repository, (UserTaskInstanceEntityMapper) mapper, context, (InjectableInterceptor) interceptorProvider.get());
        return (UserTaskInstanceEntityStorage) instance;
    }

    /**
     * Always the shared client proxy rather than a new instance; create is what produces the real
     * object.
     */
    public UserTaskInstanceEntityStorage get(CreationalContext context) {
        return (UserTaskInstanceEntityStorage) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return UserTaskInstanceEntityStorage.class;
    }

    /**
     * Another InjectableBean counts as equal when its identifier matches, even if it is a
     * different object; null and non-beans are unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "88c2c786cb3cadfeb735c9c4c59812397442f23f".equals(((InjectableBean) other).getIdentifier());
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
     * Constant value, consistent with equals, which looks only at the identifier.
     */
    public int hashCode() {
        return 1371938466;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E resolves to RuntimeException at the call site, so any throwable passes through the
        // unchecked cast unchanged; the return type only supports the throw rethrow(e) idiom.
        throw (E) thrown;
    }
}
