/*
 * Describes to the Arc container a bean of type DataSourceSupport whose instance is fetched from a
 * supplier registered in ArcRecorder.supplierMap. Unlike a singleton lookup,
 * get(CreationalContext) calls create on every call and records each result with the caller's
 * creational context. Repeated lookups therefore return whatever the supplier yields each time.
 * create throws a CreationException while the supplier entry is missing.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.runtime.ArcRecorder;

import javax.enterprise.context.spi.CreationalContext;

public class DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean
        implements io.quarkus.arc.InjectableBean,
        java.util.function.Supplier {
    private final java.util.Set types;

    private final java.util.Map params;

    public DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean() {
        try {
            java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
            // Resolving the class eagerly with the context class loader means a missing class
            // fails here, at construction.
            types = java.util.Set.of(Class.forName("io.quarkus.agroal.runtime.DataSourceSupport", true, cl));
            params = java.util.Collections.emptyMap();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.agroal.runtime.DataSourceSupport.class;
    }

    @Override
    public io.quarkus.agroal.runtime.DataSourceSupport create(
        CreationalContext creationalContext) {
        try {
            // The two literals concatenate to one map key, which must equal the key used when the
            // supplier was stored; otherwise the lookup returns null.
            java.util.function.Supplier supplier = (java.util.function.Supplier) ArcRecorder.supplierMap
                    .get("io_quarkus_agroal_runtime_DataSourceSupport_" +
                            "97d170e1550eee4afc0af065b78cda302a97674c");
            if (supplier != null) {
                return (io.quarkus.agroal.runtime.DataSourceSupport) supplier.get();
            }
            throw new javax.enterprise.inject.CreationException(
                    "Synthetic bean instance for io.quarkus.agroal.runtime.DataSourceSupport not " +
                            "initialized yet: " +
                            "io_quarkus_agroal_runtime_DataSourceSupport_" +
                            "97d170e1550eee4afc0af065b78cda302a97674c");
        } catch (Throwable t) {
            // The CreationException above and any ClassCastException from the cast both leave
            // unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public java.lang.Object get() {
        // As a Supplier, the bean returns itself rather than a DataSourceSupport.
        return this;
    }

    @Override
    public io.quarkus.agroal.runtime.DataSourceSupport get(
        javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.quarkus.agroal.runtime.DataSourceSupport instance = this.create(creationalContext);
        // Each call creates and records a separate result with the caller's context; nothing is
        // cached in this class.
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent((io.quarkus.arc.InjectableBean) this, instance, creationalContext);
        return instance;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "3449be42e1180a2e7cb1cb54b5217fa1fb279532";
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
        // Equality compares identifiers only, so any InjectableBean reporting this identifier
        // equals this one.
        return (this == obj) ? true
                : ((obj == null) ? false
                        : ((obj instanceof io.quarkus.arc.InjectableBean)
                                ? "3449be42e1180a2e7cb1cb54b5217fa1fb279532"
                                        .equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier())
                                : false));
    }

    @Override
    public int hashCode() {
        return 1892960708;
    }

    // Throws any Throwable unchecked; the return type lets callers write "throw".
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
