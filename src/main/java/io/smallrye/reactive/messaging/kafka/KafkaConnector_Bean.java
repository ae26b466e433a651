/*
 * Describes the application-scoped KafkaConnector bean to the Arc container, with the qualifiers
 * @Connector("smallrye-kafka") and @Any. The constructor builds three Instance providers, for
 * configurations, rebalance listeners and deserialization failure handlers, from reflected field
 * data. It takes the providers for executionHolder and kafkaCDIEvents from its caller. create
 * fills all five fields in that order, each with a child of the caller's creational context, and
 * only then calls init on the new connector. get(CreationalContext) hands out one lazily built
 * client proxy, and equality goes by identifier string.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.reactive.messaging.spi.Connector_Shared_AnnotationLiteral;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class KafkaConnector_Bean implements InjectableBean, Supplier {

    // Six bean types: the three connector factory interfaces, Object, KafkaConnector and
    // HealthReporter. An injection point of any of these types can match this bean.
    private final Set types;

    // The @Connector("smallrye-kafka") and @Any qualifiers, returned by getQualifiers.
    private final Set qualifiers;

    // Cached client proxy; volatile so a proxy stored by one thread is visible to others.
    private volatile KafkaConnector_ClientProxy proxy;

    // Reads the field once into a local, and creates and stores a proxy only when none is cached
    // yet.
    private KafkaConnector_ClientProxy proxy() {
        KafkaConnector_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new KafkaConnector_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    // Provider for the configurations field, built in the constructor.
    private final Supplier injectProviderSupplier1;// configurations

    private final Supplier injectProviderSupplier2;// consumerRebalanceListeners

    private final Supplier injectProviderSupplier3;// deserializationFailureHandlers

    // Provider for executionHolder; unlike the first three, it is passed in by whoever constructs
    // this bean.
    private final Supplier injectProviderSupplier4;// executionHolder

    private final Supplier injectProviderSupplier5; // kafkaCDIEvents

    // The first three providers are made here, while the fourth and fifth come from the caller.
    // Each local provider gets a type, the @Any qualifier, the annotation set, the reflected field
    // and -1.
    public KafkaConnector_Bean(Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // field: io.smallrye.reactive.messaging.kafka.KafkaConnector.configurations
            // type:javax.enterprise.inject.Instance<java.util.Map<java.lang.String, java.lang.Object>>
            // qualifiers: [@javax.enterprise.inject.Any()]
            Set<Annotation> qualifiers = new HashSet();
            // @Any qualifier for the lookup, so the Instance is not limited to @Default beans.
            qualifiers.add(javax.enterprise.inject.Any.Literal.INSTANCE);

            // Worked type: Instance<Map<String, Object>>, with the Map's two arguments given as
            // plain classes rather than wildcards.
            Type type = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new ParameterizedTypeImpl(
                            Class.forName("java.util.Map", true, Thread.currentThread().getContextClassLoader()),
                            new java.lang.reflect.Type[] { Class.forName("java.lang.String", true,
                                    Thread.currentThread().getContextClassLoader()),
                                    Class.forName("java.lang.Object", true,
                                            Thread.currentThread().getContextClassLoader()) }) });

            // Annotations on the field, @Any and @Inject, kept apart from the qualifier set and
            // passed to the provider as well.
            Set<Annotation> annotations = new HashSet();
            annotations.add(new Any_Shared_AnnotationLiteral());
            annotations.add(InjectLiteral.INSTANCE);

            // The reflected field handed to InstanceProvider together with the type and
            // annotations.
            java.lang.reflect.Field field = Reflections.findField(KafkaConnector.class, "configurations");

            InstanceProvider ip = new InstanceProvider(type, qualifiers, this, annotations, field, -1);
            injectProviderSupplier1 = new FixedValueSupplier(ip);

            Set<Annotation> qualifiers1 = new HashSet();
            qualifiers1.add(javax.enterprise.inject.Any.Literal.INSTANCE);

            // Instance<KafkaConsumerRebalanceListener>: the argument is a plain class because the
            // listener type takes no type parameters here.
            Type type1 = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] {
                            Class.forName("io.smallrye.reactive.messaging.kafka.KafkaConsumerRebalanceListener", true,
                                    Thread.currentThread().getContextClassLoader()),

                    });

            Set<Annotation> annotations1 = new HashSet();
            annotations1.add(new Any_Shared_AnnotationLiteral());
            annotations1.add(InjectLiteral.INSTANCE);

            java.lang.reflect.Field field1 = Reflections.findField(KafkaConnector.class, "consumerRebalanceListeners");

            InstanceProvider ip1 = new InstanceProvider(type1, qualifiers1, this, annotations1, field1, -1);
            injectProviderSupplier2 = new FixedValueSupplier(ip1);

            Set<Annotation> qualifiers2 = new HashSet();
            qualifiers2.add(javax.enterprise.inject.Any.Literal.INSTANCE);

            // Worked type: Instance<DeserializationFailureHandler<? extends Object>>, which is
            // Instance<DeserializationFailureHandler<?>>.
            Type type2 = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new ParameterizedTypeImpl(
                            Class.forName("io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler", true,
                                    Thread.currentThread().getContextClassLoader()),
                            new java.lang.reflect.Type[] { WildcardTypeImpl.withUpperBound(
                                    Class.forName("java.lang.Object", true,
                                            Thread.currentThread().getContextClassLoader())) }) });

            Set<Annotation> annotations2 = new HashSet();
            annotations2.add(new Any_Shared_AnnotationLiteral());
            annotations2.add(InjectLiteral.INSTANCE);

            java.lang.reflect.Field field2 = Reflections.findField(KafkaConnector.class, "deserializationFailureHandlers");

            InstanceProvider ip2 = new InstanceProvider(type2, qualifiers2, this, annotations2, field2, -1);
            injectProviderSupplier3 = new FixedValueSupplier(ip2);

            // Stored as given, with no null check; create calls get on both, so they must be set
            // before any instance is built.
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;

            // Set.of yields an immutable set, so getTypes callers cannot alter it.
            this.types = Set.of(Class.forName("org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory", true,
                    classLoader),
                    Class.forName("org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory", true,
                            classLoader),
                    Class.forName("org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory", true,
                            classLoader),
                    Class.forName("java.lang.Object", true,
                            classLoader),
                    Class.forName("io.smallrye.reactive.messaging.kafka.KafkaConnector", true,
                            classLoader),
                    Class.forName("io.smallrye.reactive.messaging.health.HealthReporter", true,
                            classLoader));

            // "smallrye-kafka" is the connector name in the @Connector qualifier; @Any is listed
            // too, so the bean also matches @Any lookups.
            this.qualifiers = Set.of(new Connector_Shared_AnnotationLiteral("smallrye-kafka"),
                    javax.enterprise.inject.Any.Literal.INSTANCE);

        } catch (Throwable t) {
            // Class.forName failures and any other Throwable leave unchanged through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Constant identifier compared by equals.
        return "74497f51b2a30be0f52beb67aa06298d11892e43";
    }

    @Override
    public Object get() {
        // The bean serves as its own Supplier.
        return this;
    }

    // Injects configurations, rebalance listeners, failure handlers, executionHolder and
    // kafkaCDIEvents in that order. Each value comes from its provider, called with a child of the
    // caller's context. A failure stops the sequence at that field.
    @Override
    public KafkaConnector create(CreationalContext creationalContext) {
        try {
            KafkaConnector instance = new KafkaConnector();

            try {
                Object injectableInstance1 = injectProviderSupplier1.get();
                instance.configurations = (Instance<Map<String, Object>>) ((InjectableReferenceProvider) injectableInstance1)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance1, creationalContext));

            } catch (RuntimeException e) {
                // Names the field and its full type in the wrapper so the failing injection can be
                // identified; the outer catch rethrows it unchanged.
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<java.util.Map<java.lang.String, java.lang.Object>> io.smallrye.reactive.messaging.kafka.KafkaConnector.configurations",
                        e);
            }

            try {
                Object injectableInstance2 = injectProviderSupplier2.get();
                instance.consumerRebalanceListeners = (Instance<KafkaConsumerRebalanceListener>) ((InjectableReferenceProvider) injectableInstance2)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance2, creationalContext));

            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.KafkaConsumerRebalanceListener> io.smallrye.reactive.messaging.kafka.KafkaConnector.consumerRebalanceListeners",
                        e);
            }

            try {
                Object injectableInstance3 = injectProviderSupplier3.get();
                instance.deserializationFailureHandlers = (Instance<DeserializationFailureHandler<?>>) ((InjectableReferenceProvider) injectableInstance3)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance3, creationalContext));

            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting javax.enterprise.inject.Instance<io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler<?>> io.smallrye.reactive.messaging.kafka.KafkaConnector.deserializationFailureHandlers",
                        e);
            }

            try {
                Object injectableInstance4 = injectProviderSupplier4.get();
                // The cast assumes the fourth provider yields an ExecutionHolder; any other object
                // fails here with ClassCastException, which is wrapped like the other errors.
                instance.executionHolder = (ExecutionHolder) ((InjectableReferenceProvider) injectableInstance4)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance4, creationalContext));

            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.connectors.ExecutionHolder io.smallrye.reactive.messaging.kafka.KafkaConnector.executionHolder",
                        e);
            }

            try {
                Object injectableInstance5 = injectProviderSupplier5.get();
                // The value comes from the externally supplied provider; it is assigned with a
                // cast and no wrapping of its own.
                instance.kafkaCDIEvents = (KafkaCDIEvents) ((InjectableReferenceProvider) injectableInstance5)
                        .get(CreationalContextImpl.child((InjectableReferenceProvider) injectableInstance5, creationalContext));

            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.smallrye.reactive.messaging.kafka.KafkaCDIEvents io.smallrye.reactive.messaging.kafka.KafkaConnector.kafkaCDIEvents",
                        e);
            }

            // init runs only after all five fields are set, so it can read every injected value;
            // an exception from init passes out through the outer catch.
            instance.init();
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Returns the shared proxy rather than calling create.
    @Override
    public KafkaConnector get(CreationalContext creationalContext) {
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return KafkaConnector.class;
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
        return 248321973;
    }

    // Since T is erased, the cast does no check and the original Throwable is thrown unchanged;
    // the declared return lets callers write throw rethrow(t).
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
