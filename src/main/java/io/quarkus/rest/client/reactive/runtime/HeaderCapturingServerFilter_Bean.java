/*
 * Describes to the ArC container a bean for HeaderCapturingServerFilter, registered under that
 * class, ContainerRequestFilter and Object. Each get call makes a new filter through create. If
 * the caller's creational context already tracks dependent instances, get also records the new
 * filter there. getScope is not overridden, so the scope comes from the InjectableBean default.
 * Identity rests on a fixed identifier string.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class HeaderCapturingServerFilter_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set types;

    public HeaderCapturingServerFilter_Bean() {

        try {
            // Types are loaded through the context class loader once per bean object, and a load
            // failure is rethrown unchanged.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Set
                    .of(
                            Class.forName("io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter",
                                    true,
                                    cl),
                            Class.forName("javax.ws.rs.container.ContainerRequestFilter", true, cl),
                            Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "478d83675d572709d1f276940b73e04e016fcf8a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HeaderCapturingServerFilter create(CreationalContext creationalContext) {
        // Returns a new object on every call, with no injection and no use of the creational
        // context.
        return new HeaderCapturingServerFilter();
    }

    public HeaderCapturingServerFilter get(CreationalContext creationalContext) {
        HeaderCapturingServerFilter instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; the instance is linked to its parent only
        // when that parent already tracks dependents.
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
        return HeaderCapturingServerFilter.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Equality goes by identifier only, and the constant hashCode stays consistent with
            // it.
            return "478d83675d572709d1f276940b73e04e016fcf8a".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -38181916;
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
