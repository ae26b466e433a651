/*
 * Describes to the Arc container a singleton bean exposed as both javax.sql.DataSource and
 * AgroalDataSource. Its instance comes from a supplier registered under a fixed key in
 * ArcRecorder.supplierMap. The constructor resolves the bean types once. get(CreationalContext)
 * asks the active Singleton context for the instance, and that context calls create, which fails
 * with a CreationException until the supplier has been put into the map. Equality and hashing rest
 * on the fixed identifier rather than on object identity.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;

import javax.enterprise.context.spi.CreationalContext;

public class AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean
        implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
    /**
     * Both types are loaded through the thread's context class loader with initialization, so a
     * missing class makes construction fail instead of a later lookup.
     */
    private final java.util.Set types;

    private final java.util.Map params;

    public AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
            types = java.util.Set.of(Class.forName("javax.sql.DataSource", true, cl),
                    Class.forName("io.agroal.api.AgroalDataSource", true, cl));
            params = java.util.Collections.emptyMap();
        } catch (Throwable t) {
            // A ClassNotFoundException or initializer error is rethrown unchanged, with no
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.agroal.api.AgroalDataSource.class;
    }

    @Override
    public io.agroal.api.AgroalDataSource create(CreationalContext creationalContext) {
        try {
            // The key must equal the one under which the supplier was stored. A different or
            // absent entry yields null, which leads to the exception below.
            java.util.function.Supplier supplier = (java.util.function.Supplier) ArcRecorder.supplierMap.get("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
            if (supplier != null) {
                return (io.agroal.api.AgroalDataSource) supplier.get();
            }
            throw new javax.enterprise.inject.CreationException(
                    "Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"
                            + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                            +
                            "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            // Both the CreationException above and a ClassCastException from the cast leave
            // unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Object get() {
        // As a Supplier, the bean hands back itself, not an AgroalDataSource.
        return this;
    }

    @Override
    public io.agroal.api.AgroalDataSource get(CreationalContext creationalContext) {
        // The Singleton context returns the instance it already holds, or calls create with a
        // fresh CreationalContextImpl, so the caller's creational context is not used here.
        return (io.agroal.api.AgroalDataSource) Arc.container()
                .getActiveContext(javax.inject.Singleton.class)
                .get(this,
                        new io.quarkus.arc.impl.CreationalContextImpl<>(this));
    }

    @Override
    public java.lang.String getIdentifier() {
        return "af92c027c2ee73cb5a9eda77a40bc4f296965f25";
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getScope() {
        return javax.inject.Singleton.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // Any InjectableBean reporting the same identifier counts as equal, even if it is another
        // class.
        return (this == obj) ? true
                : ((obj == null) ? false
                        : ((obj instanceof io.quarkus.arc.InjectableBean)
                                ? "af92c027c2ee73cb5a9eda77a40bc4f296965f25"
                                        .equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier())
                                : false));
    }

    @Override
    public int hashCode() {
        return 1529413471;
    }

    // Throws any Throwable unchecked; the return type lets callers write "throw".
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
