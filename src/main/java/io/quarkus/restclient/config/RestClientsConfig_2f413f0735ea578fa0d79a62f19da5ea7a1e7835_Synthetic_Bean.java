/*
 * Exposes the runtime RestClientsConfig root to ArC as a synthetic bean, typed only as
 * RestClientsConfig. create does not build anything: it returns the object held in the static
 * Config.RestClientsConfig field. While that field is still null, create fails with
 * CreationException, so lookups must happen after the runtime config is set. get calls create and
 * then registers the result with the parent creational context unconditionally. Identity rests on
 * a fixed identifier string.
 */
package io.quarkus.restclient.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class RestClientsConfig_2f413f0735ea578fa0d79a62f19da5ea7a1e7835_Synthetic_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set types;
    private final Map params;

    public RestClientsConfig_2f413f0735ea578fa0d79a62f19da5ea7a1e7835_Synthetic_Bean() {

        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            types = Set
                    .of(
                            Class.forName("io.quarkus.restclient.config.RestClientsConfig", true, cl));
            params = Collections.emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "2f413f0735ea578fa0d79a62f19da5ea7a1e7835";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RestClientsConfig create(CreationalContext creationalContext) {

        try {
            // Every call reads the same static field, so all callers share one config object.
            RestClientsConfig instance = Config.RestClientsConfig;
            if (instance != null) {
                return instance;
            }
            // Thrown inside the try, so the catch below rethrows it unchanged through sneakyThrow.
            throw new CreationException(
                    "Config root [io.quarkus.restclient.config.RestClientsConfig] with config phase [RUN_TIME] not initialized yet.");
        } catch (Throwable throwable) {
            // Any throwable, including an error raised while reading the static field, propagates
            // as is without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public RestClientsConfig get(CreationalContext creationalContext) {
        RestClientsConfig instance = create(creationalContext);
        // Unlike a hasDependentInstances-guarded get, this always registers the instance, and it
        // still requires the context to be usable by CreationalContextImpl.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return RestClientsConfig.class;
    }

    public Kind getKind() {
        // Reports the kind as SYNTHETIC instead of the InjectableBean default.
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Equality goes by identifier only, and the constant hashCode stays consistent with
            // it.
            return "2f413f0735ea578fa0d79a62f19da5ea7a1e7835".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -826430938;
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
