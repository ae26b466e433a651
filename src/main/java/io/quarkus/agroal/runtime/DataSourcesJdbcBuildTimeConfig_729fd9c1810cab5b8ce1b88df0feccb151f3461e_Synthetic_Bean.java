/*
 * Describes to the Arc container a bean of type DataSourcesJdbcBuildTimeConfig whose instance is
 * the object held in a static field of io.quarkus.runtime.generated.Config. create reads that
 * field and throws a CreationException while it is still null. get(CreationalContext) calls create
 * on each lookup and records the result with the caller's context, so every lookup sees the
 * field's current value.
 */
package io.quarkus.agroal.runtime;

import javax.enterprise.context.spi.CreationalContext;

public class DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean
        implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
    private final java.util.Set types;

    private final java.util.Map params;

    public DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
            // The class is loaded with initialization through the context class loader, so a
            // missing class makes construction fail.
            types = java.util.Set.of(Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", true,
                    cl));
            params = java.util.Collections.emptyMap();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig.class;
    }

    @Override
    public io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig create(
        CreationalContext creationalContext) {
        try {
            // The field is read on every call with no caching, so once it is set, all later
            // lookups return that same object.
            io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig bean = io.quarkus.runtime.generated.Config.DataSourcesJdbcBuildTimeConfig;
            if (bean != null) {
                return bean;
            }
            // Null means the config root has not been set yet; the message names its phase,
            // BUILD_AND_RUN_TIME_FIXED.
            throw new javax.enterprise.inject.CreationException(
                    "Config root [io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig] with config " +
                            "phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        } catch (Throwable t) {
            // This covers the CreationException thrown above, which passes through sneakyThrow
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig get(
        javax.enterprise.context.spi.CreationalContext creationalContext) {
        // create runs on each call, and the result is added to the caller's creational context.
        io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig instance = this.create(creationalContext);
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent((io.quarkus.arc.InjectableBean) this,
                instance, creationalContext);
        return instance;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "729fd9c1810cab5b8ce1b88df0feccb151f3461e";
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
        // Equality rests only on the identifier string, so any bean reporting it compares equal.
        return (this == obj) ? true
                : ((obj == null) ? false
                        : ((obj instanceof io.quarkus.arc.InjectableBean)
                                ? "729fd9c1810cab5b8ce1b88df0feccb151f3461e"
                                        .equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier())
                                : false));
    }

    @Override
    public int hashCode() {
        return -1528615915;
    }

    // Throws any Throwable unchecked; the return type lets callers write "throw".
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
