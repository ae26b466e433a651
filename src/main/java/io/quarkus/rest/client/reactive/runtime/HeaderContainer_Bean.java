/*
 * Describes to the ArC container a request-scoped bean for HeaderContainer. get never returns a
 * plain HeaderContainer: it hands every caller one cached client proxy built from this bean and
 * casts it to HeaderContainer. The cast therefore requires the proxy class to be a HeaderContainer
 * subtype. create builds a new plain HeaderContainer with no dependencies. Identity rests on a
 * fixed identifier string.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class HeaderContainer_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set types;
    /**
     * Filled lazily by proxy(); volatile makes a proxy written by one thread visible to other
     * threads.
     */
    private volatile HeaderContainer_ClientProxy proxy;

    private HeaderContainer_ClientProxy proxy() {
        HeaderContainer_ClientProxy proxy = this.proxy;
        // No lock is taken, so threads racing here can each construct a proxy, and the field keeps
        // whichever one was written last.
        if (proxy == null) {
            proxy = new HeaderContainer_ClientProxy(this);
            this.proxy = proxy;
            return proxy;
        }

        return proxy;
    }

    public HeaderContainer_Bean() {

        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Set
                    .of(
                            Class.forName("io.quarkus.rest.client.reactive.runtime.HeaderContainer", true, cl),
                            Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "551c987e47def3d6d05587f8c63ef849021e39a6";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HeaderContainer create(CreationalContext creationalContext) {
        return new HeaderContainer();
    }

    public HeaderContainer get(CreationalContext creationalContext) {
        // The creational context is unused; repeated calls return the same cached proxy once the
        // field is set.
        return (HeaderContainer) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // Reported to the container as the scope that create's instances belong to.
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return HeaderContainer.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return "551c987e47def3d6d05587f8c63ef849021e39a6".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 325176012;
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
