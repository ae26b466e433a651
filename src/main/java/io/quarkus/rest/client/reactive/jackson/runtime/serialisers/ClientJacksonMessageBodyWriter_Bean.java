/*
 * Describes to the ArC container a bean that builds ClientJacksonMessageBodyWriter instances, each
 * wrapping an ObjectMapper obtained through an injected provider supplier. The constructor
 * resolves the bean's type set once, through the thread context class loader. create asks the
 * supplier for the ObjectMapper reference under a child creational context and wraps it. get calls
 * create, then links the new writer to the parent context when that context already holds
 * dependent instances. Identity rests on a fixed identifier string, which equals compares against
 * any other InjectableBean.
 */
package io.quarkus.rest.client.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class ClientJacksonMessageBodyWriter_Bean
        implements
        InjectableBean,
        Supplier {

    /**
     * Type set: Object, MessageBodyWriter<Object> and the writer class, each loaded and
     * initialized through the context class loader.
     */
    private final Set types;
    /**
     * Supplies the InjectableReferenceProvider for the ObjectMapper; create calls its get twice,
     * once to build the child context and once to fetch the reference.
     */
    private final Supplier providerSupplier;

    public ClientJacksonMessageBodyWriter_Bean(Supplier supplier) {

        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            providerSupplier = supplier;
            types = Set
                    .of(
                            Class.forName("java.lang.Object", true, cl),
                            new ParameterizedTypeImpl(
                                    (Type) Class.forName("javax.ws.rs.ext.MessageBodyWriter", true, cl),
                                    new Type[] { Class.forName("java.lang.Object", true, cl) }),
                            Class.forName(
                                    "io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter",
                                    true, cl));
        } catch (Throwable e) {
            // sneakyThrow rethrows a ClassNotFoundException or any other throwable unchanged; the
            // RuntimeException return type only lets this line be written as a throw.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "113e7dd3925ddd8d8c923557b442c90c27949b86";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ClientJacksonMessageBodyWriter create(CreationalContext creationalContext) {
        final Supplier supplier = providerSupplier;
        // The child context ties the ObjectMapper reference to this creation, so it can be
        // released together with the parent context.
        final CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) supplier.get(),
                creationalContext);

        Object instance = ((InjectableReferenceProvider) supplier.get()).get(ctx);
        return new ClientJacksonMessageBodyWriter((ObjectMapper) instance);
    }

    public ClientJacksonMessageBodyWriter get(CreationalContext creationalContext) {
        ClientJacksonMessageBodyWriter instance = create(creationalContext);
        // The cast requires the container to pass a CreationalContextImpl; any other
        // implementation fails here with ClassCastException.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this,
                    instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return ClientJacksonMessageBodyWriter.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Equality goes by identifier only, so any InjectableBean reporting the same
            // identifier compares equal; the constant hashCode stays consistent with that.
            return "113e7dd3925ddd8d8c923557b442c90c27949b86".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -283839670;
    }

    /**
     * E is inferred as RuntimeException at each call site, so checked exceptions escape without
     * being declared or wrapped.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
