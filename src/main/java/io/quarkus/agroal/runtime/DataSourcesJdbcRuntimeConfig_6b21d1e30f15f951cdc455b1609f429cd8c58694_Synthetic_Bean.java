/*
 * Describes to the Arc container a bean of type DataSourcesJdbcRuntimeConfig whose instance is the
 * object held in a static field of io.quarkus.runtime.generated.Config. create returns that
 * field's value and throws a CreationException while it is null. get(CreationalContext) calls
 * create on each lookup and records the result with the caller's creational context, so nothing is
 * cached in this class.
 */
package io.quarkus.agroal.runtime;

import javax.enterprise.context.spi.CreationalContext;

public class DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean
        implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
    private final java.util.Set types;

    private final java.util.Map params;

    public DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
            // The class is loaded with initialization through the thread's context class loader,
            // so a missing class makes the constructor fail.
            types = java.util.Set.of(Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", true,
                    cl));
            params = java.util.Collections.emptyMap();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class;
    }

    @Override
    public io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig create(
        CreationalContext creationalContext) {
        try {
            // The static field is read fresh on each call; once it is assigned, every later lookup
            // returns that object.
            io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig bean = io.quarkus.runtime.generated.Config.DataSourcesJdbcRuntimeConfig;
            if (bean != null) {
                return bean;
            }
            // Null means the config root has not been set yet; the message names its phase,
            // RUN_TIME.
            throw new javax.enterprise.inject.CreationException(
                    "Config root [io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig] with config " +
                            "phase [RUN_TIME] not initialized yet.");
        } catch (Throwable t) {
            // This also catches the CreationException just thrown, which sneakyThrow passes on
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Object get() {
        // As a Supplier, the bean returns itself, not the config object.
        return this;
    }

    @Override
    public io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig get(
        javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Each lookup goes back through create, then the result is recorded with the caller's
        // context.
        io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig instance = this.create(creationalContext);
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent((io.quarkus.arc.InjectableBean) this,
                instance, creationalContext);
        return instance;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "6b21d1e30f15f951cdc455b1609f429cd8c58694";
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // Only the identifier string decides equality, so any InjectableBean reporting it compares
        // equal.
        return (this == obj) ? true
                : ((obj == null) ? false
                        : ((obj instanceof io.quarkus.arc.InjectableBean)
                                ? "6b21d1e30f15f951cdc455b1609f429cd8c58694"
                                        .equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier())
                                : false));
    }

    @Override
    public int hashCode() {
        return -2116571682;
    }

    // Throws any Throwable unchecked; the return type lets callers write "throw".
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
