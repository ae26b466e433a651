/*
 * Describes to the ArC container a singleton bean for AnnotationRegisteredProvidersImplementation,
 * exposed under that class, AnnotationRegisteredProviders and Object. create simply calls the
 * no-argument constructor. get never calls create itself: it looks up the active Singleton context
 * from Arc.container() and asks that context for the instance, passing this bean as the
 * Contextual. Under the CDI Context contract, the context calls create on the first lookup and
 * returns the stored object after that. Identity rests on a fixed identifier string.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class AnnotationRegisteredProvidersImplementation_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set types;

    public AnnotationRegisteredProvidersImplementation_Bean() {

        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to true runs the static initializers of all three
            // types; a class that cannot be loaded aborts the constructor.
            types = Set
                    .of(
                            Class.forName(
                                    "io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation",
                                    true, cl),
                            Class.forName(
                                    "io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProviders",
                                    true, cl),
                            Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "2b7467a291b8fa16b2cb9bb692abeeabb594ec8f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AnnotationRegisteredProvidersImplementation create(CreationalContext creationalContext) {
        // The creational context is ignored, because the object has no injected dependencies.
        return new AnnotationRegisteredProvidersImplementation();
    }

    public AnnotationRegisteredProvidersImplementation get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // A fresh context owned by this bean replaces the caller's one, so the singleton's
        // lifecycle is not tied to whoever requested it.
        final CreationalContextImpl ctx = new CreationalContextImpl((Contextual) this);
        return (AnnotationRegisteredProvidersImplementation) ((Context) container
                .getActiveContext(
                        Singleton.class))
                .get((Contextual) this, (CreationalContext) ctx);
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // The scope reported here must match the context that get looks up, or the container and
        // this bean would disagree on where the instance lives.
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AnnotationRegisteredProvidersImplementation.class;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Equality goes by identifier only; any InjectableBean reporting this string compares
            // equal.
            return "2b7467a291b8fa16b2cb9bb692abeeabb594ec8f".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -28021490;
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
