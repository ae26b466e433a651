/*
 * Describes the application-scoped KafkaCDIEvents bean to the Arc container by stating its types,
 * scope and class, and it builds an instance on demand with both Event fields filled. The
 * constructor prepares one provider per Event field plus the type set. create later asks each
 * provider for an Event, passing a child of the caller's creational context.
 * get(CreationalContext) does not call create: it hands out one lazily built client proxy.
 * Equality goes by identifier string, so any InjectableBean reporting the same identifier counts
 * as equal.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.producer.Producer;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class KafkaCDIEvents_Bean implements InjectableBean, Supplier {

    // Bean types matched against injection points: Object and KafkaCDIEvents. Built once in the
    // constructor and returned as is by getTypes.
    private final Set types;

    // Cached client proxy; volatile so a proxy stored by one thread is visible to other threads
    // reading the field.
    private volatile KafkaCDIEvents_ClientProxy proxy;

    // Reads the field once into a local so the null check and the return see the same value, and
    // builds and stores a proxy only when none is cached yet.
    private KafkaCDIEvents_ClientProxy proxy() {
        KafkaCDIEvents_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaCDIEvents_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    // Holds the provider for the consumerEvent field; set once in the constructor and read on
    // every create.
    private final Supplier injectProviderSupplier1;// consumerEvent

    private final Supplier injectProviderSupplier2;// producerEvent

    // Every class is loaded through the thread's context class loader, so this must run where that
    // loader sees the CDI, Kafka client and bean classes; a missing class leaves through the catch
    // below as the original exception.
    public KafkaCDIEvents_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The consumer Event provider is built with the @Default qualifier alone.
            Set<Annotation> qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            // The type built here is Event<Consumer<? extends Object, ? extends Object>>, which is
            // Event<Consumer<?, ?>>, because each wildcard takes Object as its upper bound.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new EventProvider<Event<Consumer<?, ?>>>(new ParameterizedTypeImpl(
                            Class.forName("javax.enterprise.event.Event", true,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { new ParameterizedTypeImpl(
                                    Class.forName("org.apache.kafka.clients.consumer.Consumer", true,
                                            Thread.currentThread().getContextClassLoader()),
                                    new Type[] { WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true,
                                            Thread.currentThread().getContextClassLoader())),
                                            WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true,
                                                    Thread.currentThread().getContextClassLoader())) }) }),
                            qualifiers));
            // A second, separate qualifier set with the same single @Default entry, used for the
            // producer provider.
            Set<Annotation> qualifiers2 = new HashSet();
            qualifiers2.add(Default.Literal.INSTANCE);
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new EventProvider<Event<Producer<?, ?>>>(new ParameterizedTypeImpl(
                            Class.forName("javax.enterprise.event.Event", true,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { new ParameterizedTypeImpl(
                                    Class.forName("org.apache.kafka.clients.producer.Producer", true,
                                            Thread.currentThread().getContextClassLoader()),
                                    new Type[] { WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true,
                                            Thread.currentThread().getContextClassLoader())),
                                            WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", true,
                                                    Thread.currentThread().getContextClassLoader())) }) }),
                            qualifiers2));
            // Set.of gives an immutable set, so callers of getTypes cannot change the bean's
            // types.
            this.types = Set.of(Class.forName("java.lang.Object", true, classLoader),
                    Class.forName("io.smallrye.reactive.messaging.kafka.KafkaCDIEvents", true, classLoader));
        } catch (Throwable t) {
            // rethrow passes the Throwable up unchanged, letting checked exceptions such as
            // ClassNotFoundException leave a constructor that declares none.
            throw rethrow(t);
        }

    }

    @Override
    public String getIdentifier() {
        // Constant identifier; equals compares only this string.
        return "64b7e05462cc2e59baedc4ba6ba14a02c0accb4c";
    }

    @Override
    public Object get() {
        // The bean serves as its own Supplier and returns itself.
        return this;
    }

    // Builds a new KafkaCDIEvents and sets consumerEvent, then producerEvent. Each value comes
    // from its provider, called with a child context made from that provider and the caller's
    // context.
    @Override
    public KafkaCDIEvents create(CreationalContext creationalContext) {
        try {
            KafkaCDIEvents instance = new KafkaCDIEvents();
            try {
                Object injectableInstance1 = injectProviderSupplier1.get();
                instance.consumerEvent = (Event<Consumer<?, ?>>) ((InjectableReferenceProvider) injectableInstance1)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance1,
                                creationalContext));
            } catch (RuntimeException e) {
                // Wraps the failure with the field's full type and name so the error shows which
                // injection failed; the outer catch then rethrows this wrapper unchanged.
                throw new RuntimeException(
                        "Error injecting javax.enterprise.event.Event<org.apache.kafka.clients.consumer.Consumer<?, ?>> io.smallrye.reactive.messaging.kafka.KafkaCDIEvents.consumerEvent",
                        e);
            }

            try {
                Object injectableInstance2 = injectProviderSupplier2.get();
                instance.producerEvent = (Event<Producer<?, ?>>) ((InjectableReferenceProvider) injectableInstance2)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance2,
                                creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.event.Event<org.apache.kafka.clients.producer.Producer<?, ?>> io.smallrye.reactive.messaging.kafka.KafkaCDIEvents.producerEvent",
                        e);
            }
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Returns the shared proxy rather than a new instance; once it is cached, repeated calls give
    // the same object.
    @Override
    public KafkaCDIEvents get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return KafkaCDIEvents.class;
    }

    @Override
    public boolean equals(Object other) {
        // Same object is equal; null never is; another InjectableBean is equal when its identifier
        // matches; anything else is not.
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value that depends on no field.
        return 75582214;
    }

    // T is erased, so the cast performs no check and the original Throwable is thrown as is. The
    // RuntimeException return type never yields a value; it only lets callers write throw
    // rethrow(t).
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
