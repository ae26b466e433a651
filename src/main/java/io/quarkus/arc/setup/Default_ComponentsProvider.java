/*
 * Builds the dependency-injection container's whole component set in one call. getComponents fills
 * a key-to-bean map through six addBeans steps, builds observer methods from beans in that map,
 * registers one custom context, and records a list of removed beans by type. A bean that depends
 * on others receives them as Suppliers read from the same map. That shared map is therefore the
 * one piece of state whose fill order decides what each constructor receives. Observers are built
 * only after every addBeans step. Removed-bean types are loaded by class name through the thread's
 * context class loader, and any load failure is rethrown unchecked.
 */
package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesExcludedFromHealthChecks_a57c633ae04167ce6169fe880f41ac1093ede29f_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_4d75ae0cbe7e61a766b92c59cd8bbdeb2c1debf7;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean;
import io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean;
import io.quarkus.jsonb.JsonbProducer_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean;
import io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean;
import io.quarkus.kafka.client.health.KafkaHealthCheck_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter_Bean;
import io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation_Bean;
import io.quarkus.rest.client.reactive.runtime.HeaderCapturingServerFilter_Bean;
import io.quarkus.rest.client.reactive.runtime.HeaderContainer_Bean;
import io.quarkus.restclient.config.RestClientsConfig_2f413f0735ea578fa0d79a62f19da5ea7a1e7835_Synthetic_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.JacksonBasicMessageBodyReader_Bean;
import io.quarkus.runtime.ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientConfigurationMergerBean_Bean;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientSupport_9dc2067d60500a1471ed0a7cb6f2b92470a89aa5_Synthetic_Bean;
import io.quarkus.smallrye.graphql.client.runtime.GraphQLClientsConfig_c7ce545603da550dbbee2d573d4530df52bdc615_Synthetic_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getVendorRegistry_b2edb4df92c112a6bc85c7ecf6297d6bcbed6982_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.extension.HealthCenter_Bean;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingStartupCheck_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.ConnectorFactories_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordsConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.RecordConverter_Bean;
import io.smallrye.reactive.messaging.metrics.MetricDecorator_Bean;
import io.smallrye.reactive.messaging.wiring.Wiring_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.inject.Default;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;
import org.hibernate.SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean;
import org.hibernate.Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean;
import org.kie.kogito.index.DataIndexStorageServiceImpl_Bean;
import org.kie.kogito.index.api.KogitoRuntimeClientImpl_Bean;
import org.kie.kogito.index.auth.MultiTenantResolver_Bean;
import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.graphql.PostgreSqlDateTimeCoercing_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_Bean;
import org.kie.kogito.index.json.ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean;
import org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_Bean;
import org.kie.kogito.index.messaging.DomainEventConsumer_Bean;
import org.kie.kogito.index.messaging.DomainEventConsumer_Observer_onDomainEvent_872f241ecae0027781dffcb3288b656adc80c390;
import org.kie.kogito.index.postgresql.mapper.JobEntityMapperImpl_Bean;
import org.kie.kogito.index.postgresql.mapper.ProcessInstanceEntityMapperImpl_Bean;
import org.kie.kogito.index.postgresql.mapper.UserTaskInstanceEntityMapperImpl_Bean;
import org.kie.kogito.index.postgresql.model.JobEntityRepository_Bean;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntityRepository_Bean;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntityRepository_Bean;
import org.kie.kogito.index.postgresql.storage.JobEntityStorage_Bean;
import org.kie.kogito.index.postgresql.storage.PostgreSqlStorageService_Bean;
import org.kie.kogito.index.postgresql.storage.ProcessInstanceEntityStorage_Bean;
import org.kie.kogito.index.postgresql.storage.UserTaskInstanceEntityStorage_Bean;
import org.kie.kogito.index.protobuf.ProtostreamProducer_Bean;
import org.kie.kogito.index.protobuf.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.persistence.protobuf.ProtobufService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Bean;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3;

/**
 * Has no fields and one public method. Each call builds new maps, lists and bean instances, so two
 * calls to getComponents return separate sets and share no object created in this class.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Works in a fixed order: beans, then observers, then contexts and removed beans.
     * addObservers1 must follow all six addBeans calls because it reads its declaring beans from
     * the finished map. One of those beans, the reactive messaging context read by the
     * onStaticInit observer, is put only by addBeans6. Moving addObservers1 earlier would
     * therefore hand that observer a null supplier.
     */
    @Override
    public Components getComponents() {
        // Every put and get below uses a fixed string key. HashMap.put on a key that is already
        // present replaces the earlier bean without any error. A repeated key would therefore
        // silently drop one bean, and every later get on that key would return the newcomer
        // instead.
        final Map<String, InjectableBean<?>> beans = new HashMap<>();
        // addBeans1 puts beans that need nothing from the map, plus two that need a bean put
        // earlier in the same method. It must run first because the later steps read many of its
        // keys, such as the ConfigProducer_Bean and the Vertx synthetic bean.
        addBeans1(beans);
        // Each later step reads beans put by earlier ones. For example, addBeans2 builds
        // ProcessInstanceEntityStorage_Bean from the repository and mapper put by addBeans1.
        // addBeans3 then builds PostgreSqlStorageService_Bean from the three storage beans of
        // addBeans2. Swapping any two of these calls would turn some of those reads into nulls.
        addBeans2(beans);
        addBeans3(beans);
        addBeans4(beans);
        addBeans5(beans);
        // addBeans6 reads nothing from the map. It still has to finish before addObservers1,
        // because the onStaticInit observer looks up the SmallRyeReactiveMessagingContext
        // synthetic bean that this step puts.
        addBeans6(beans);

        // ArrayList keeps the observers in exactly the order addObservers1 appends them. Nothing
        // in this method sorts or filters the list before it is handed to Components.
        final List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // Takes the filled bean map as well as the list, because each observer constructor
        // receives a Supplier of its declaring bean read from that map.
        addObservers1(beans, observers);

        final List<InjectableContext> contexts = new ArrayList<>();
        // TransactionContext is the only custom context registered here. It is created with no
        // arguments and takes nothing from the bean map, so it could be added at any point in this
        // method.
        contexts.add(new TransactionContext());

        // A raw, untyped map that stays empty; nothing in this class writes to it before it is
        // passed to Components as the bean data argument.
        final Map additionalBeanData = new HashMap<>();

        // HashMap.values() returns a live view backed by the map, not a copy. Its iteration order
        // follows the map's hashing, not the order of the puts above, so callers of Components
        // cannot rely on beans appearing in registration order.
        final Collection<InjectableBean<?>> finalBeans = beans.values();

        // The four addRemovedBeans steps append to this list one after another. Any of them can
        // throw when a named class cannot be loaded. In that case the exception leaves
        // getComponents, and the partly filled list is discarded with everything else built so
        // far.
        final List<RemovedBean> removedBeans = new ArrayList<>();
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);
        addRemovedBeans4(removedBeans);

        // Also a raw, empty map; it is handed to Components as the last argument, next to the
        // removed-bean list.
        final Map additionalRemovedData = new HashMap<>();

        // The argument order is beans, observers, contexts, bean data, removed beans, removed
        // data. The two raw maps are untyped, so swapping them would still compile and would not
        // be caught here.
        return new Components(finalBeans, observers, contexts, additionalBeanData, removedBeans, additionalRemovedData);
    }

    /**
     * Puts the first group of beans. Most are built with no arguments. The two that take a
     * supplier read a bean put earlier in this same method: the transactional interceptor needs
     * the transaction manager, and the objectMapper producer needs the Kogito
     * ObjectMapperProducer_Bean. Each of those pairs must keep its relative order.
     */
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        // CDIDelegatingTransactionManager_Bean is put first. Its key is read by
        // TransactionalInterceptorRequired_Bean just below and again by DataSources_Bean in
        // addBeans5, where it fills the fifth constructor position.
        beans.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8", new CDIDelegatingTransactionManager_Bean());
        beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c", new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        beans.put("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c", new KafkaCDIEvents_Bean());
        {
          // The cast assumes the stored InjectableBean also implements Supplier; a bean that does
          // not would fail here with ClassCastException. A missing key makes get return null, and
          // casting null always succeeds. A dependency that has not been put yet would therefore
          // reach the constructor as null instead of failing at this point.
          Supplier s1 = (Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
          // Its key is read four more times: by the process-instance, user-task and job entity
          // storage beans in addBeans2, and by BlockingMessagingEventConsumer_Bean in addBeans4.
          // All of them receive this same interceptor bean.
          beans.put("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185", new TransactionalInterceptorRequired_Bean(s1));
        }
        // Built with no arguments. addBeans2 passes it, together with
        // ProcessInstanceEntityMapperImpl_Bean put further down in this method, as the first two
        // suppliers of ProcessInstanceEntityStorage_Bean.
        beans.put("f9ab4b0b0ba76118c4e86507d7fbfabf00f3d7cc", new ProcessInstanceEntityRepository_Bean());
        beans.put("6b21d1e30f15f951cdc455b1609f429cd8c58694", new DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean());
        // Read later by the getAllThreadContext producer-method bean in addBeans5 and by nothing
        // else in this class.
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        beans.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532", new DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean());
        beans.put("2d102bdf71e5044f690ac5e1cc048a6041f652e0", new UserTaskInstanceEntityRepository_Bean());
        beans.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33", new DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean());
        // JsonbProducer_Bean is read twice. The jsonbConfig producer in addBeans2 receives it, and
        // the jsonb producer in addBeans5 receives it together with that jsonbConfig producer.
        beans.put("2ebec872623a36018a5368ccc7395f8279178145", new JsonbProducer_Bean());
        // Read by ConfiguredChannelFactory_Bean in addBeans4 as its only supplier.
        beans.put("4d0ac9fd346c78370333d952addd70e684a23040", new ConnectorFactories_Bean());
        // Its key feeds the kogitoTypesDescriptor producer-method bean in addBeans2. That producer
        // in turn is the first supplier of ProtobufService_Bean in addBeans3.
        beans.put("1060613843488ecc2453e322484e756e6c05862b", new ProtostreamProducer_Bean());
        beans.put("02835de53f6878566fdd0298b20843e551aba3d8", new PostgreSqlDateTimeCoercing_Bean());
        // This is the Kogito ObjectMapperProducer_Bean, imported by its simple name. The Quarkus
        // Jackson class with the same simple name is put further down under its fully qualified
        // name, which is what keeps the two from clashing at compile time.
        beans.put("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2", new ObjectMapperProducer_Bean());
        beans.put("b4d3bb496d626850bfb175b9bcd574714dac255c", new UserTaskInstanceEntityMapperImpl_Bean());
        // ExecutionHolder_Bean is read by QuarkusWorkerPoolRegistry_Bean in addBeans2, by
        // KafkaConnector_Bean in addBeans4, and by its own terminate observer in addObservers1.
        beans.put("40d44274565feb5cea0ada14d7f39af6f9b2ce69", new ExecutionHolder_Bean());
        beans.put("2f02408d4936c8fe02e5baf98c066abb9627b18a", new JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean());
        // This tenant config synthetic bean is read by DefaultTenantConfigResolver_Bean and by
        // OidcConfigurationMetadataProducer_Bean, both in addBeans3, each time as the second
        // supplier.
        beans.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3", new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // VertxProducer_Bean is read by the mutiny, eventbus and mutinyEventBus producer-method
        // beans. It is also read by the undeployVerticles observer, which receives it as its only
        // supplier.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        beans.put("9dc2067d60500a1471ed0a7cb6f2b92470a89aa5", new GraphQLClientSupport_9dc2067d60500a1471ed0a7cb6f2b92470a89aa5_Synthetic_Bean());
        // Read only by the ipm producer-method bean in addBeans2; every later security bean
        // reaches it through that producer's key.
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        beans.put("51e8b832b6b9a8e7be86a90a2f49d25313be45d9", new ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean());
        {
          // Reads the Kogito ObjectMapperProducer_Bean put above. The key of the resulting
          // producer bean is what ClientJacksonMessageBodyWriter_Bean and
          // JacksonBasicMessageBodyReader_Bean read in addBeans4. Those two therefore receive this
          // mapper producer, not the one built in addBeans5 from the Quarkus Jackson producer.
          Supplier s1 = (Supplier) beans.get("1de5f0ce0cd3220b93de4ee1b6c8670efffe29b2");
          beans.put("5152e59ebfb55d827eaba84c10f641faedbd2d3e", new ObjectMapperProducer_ProducerMethod_objectMapper_cadf69d867b9c4006393a8529f6dd6b9807e242c_Bean(s1));
        }
        beans.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());
        beans.put("22d949d2e287b66006f9bbc3478b8925c5092cd3", new ProcessInstanceEntityMapperImpl_Bean());
        // The Vertx synthetic bean is read five times: by the mutiny producer and
        // QuarkusAsyncHealthCheckFactory_Bean in addBeans2, by KogitoRuntimeClientImpl_Bean in
        // addBeans3, by VertxRouterSetup_Bean in addBeans4, and by the eventbus producer in
        // addBeans5.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Written fully qualified because its simple name matches the imported Kogito
        // ObjectMapperProducer_Bean. addBeans5 pairs this bean with the JacksonBuildTimeConfig
        // synthetic bean to build the second objectMapper producer-method bean.
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // Built with no arguments. Its key is read by six producer-method beans: the integer,
        // string and config producers in addBeans2, the boolean and optional producers in
        // addBeans3, and the map producer in addBeans5.
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
    }

    /**
     * Puts the second group. Each lookup here resolves to a bean from addBeans1 or to one put
     * earlier in this method. For example, HttpAuthenticator_Bean reads the ipm producer put a few
     * blocks before it, and JobEntityStorage_Bean reads the job mapper and repository put above
     * it.
     */
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        {
          Supplier s1 = (Supplier) beans.get("f9ab4b0b0ba76118c4e86507d7fbfabf00f3d7cc");
          Supplier s2 = (Supplier) beans.get("22d949d2e287b66006f9bbc3478b8925c5092cd3");
          Supplier s3 = (Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
          // The constructor takes three suppliers in this order: the process-instance repository,
          // its mapper, and the transactional interceptor. The user-task and job storages below
          // follow the same repository, mapper, interceptor order, each with its own repository
          // and mapper but the same interceptor.
          beans.put("58cc0b4717425d4a8ee7fa137773e6317332faa2", new ProcessInstanceEntityStorage_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("02835de53f6878566fdd0298b20843e551aba3d8");
          // GraphQLScalarTypeProducer_Bean receives PostgreSqlDateTimeCoercing_Bean. The
          // dateTimeScalar producer-method bean below reads this key, so the scalar it provides is
          // built from the PostgreSQL coercing bean. The DefaultDateTimeCoercing types appear only
          // among the removed beans.
          beans.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f", new GraphQLScalarTypeProducer_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("2ebec872623a36018a5368ccc7395f8279178145");
          // The jsonbConfig producer receives JsonbProducer_Bean. Its own key is later read by the
          // jsonb producer in addBeans5, so jsonb depends on both the declaring bean and this
          // sibling producer.
          beans.put("e1bca0dc0fd47827ae210aa53645c9b0d628adc1", new JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(s1));
        }
        // HealthCenter_Bean is read by MediatorManager_Bean as its first supplier, and by the
        // liveness, readiness and startup check beans, each of which receives it as its only
        // supplier.
        beans.put("bcd8482aff758267c396b260ac0902d8b2f5b81c", new HealthCenter_Bean());
        // MetricRegistries_Bean backs three producer-method beans in addBeans5: vendor, base and
        // application registry. All three receive this one supplier.
        beans.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", new MetricRegistries_Bean());
        beans.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31", new DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean());
        {
          Supplier s1 = (Supplier) beans.get("2d102bdf71e5044f690ac5e1cc048a6041f652e0");
          Supplier s2 = (Supplier) beans.get("b4d3bb496d626850bfb175b9bcd574714dac255c");
          Supplier s3 = (Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
          beans.put("88c2c786cb3cadfeb735c9c4c59812397442f23f", new UserTaskInstanceEntityStorage_Bean(s1, s2, s3));
        }
        // The job mapper and repository are put here, ahead of JobEntityStorage_Bean further down
        // in this method, which reads both keys. Moving them below that block would give the
        // storage null suppliers.
        beans.put("641f692c23c5092c7725060510b950bddba1c512", new JobEntityMapperImpl_Bean());
        beans.put("c5e70d77f72204f6e22029f458a7114817214aea", new JobEntityRepository_Bean());
        beans.put("c7ce545603da550dbbee2d573d4530df52bdc615", new GraphQLClientsConfig_c7ce545603da550dbbee2d573d4530df52bdc615_Synthetic_Bean());
        beans.put("080bb5baab42603955814a9135712b6176d3f167", new InternalChannelRegistry_Bean());
        // Read by the getCurrent producer-method bean at the end of this method. That producer is
        // then the second supplier of the getCurrentRequest producer in addBeans5.
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        beans.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", new MediatorFactory_Bean());
        // Read by the Kafka runtime config producer-method bean in addBeans3 as its first
        // supplier, next to the config producer and the ApplicationConfig synthetic bean.
        beans.put("dd788bcb4692a49be2ad46b327666c79b58296cb", new KafkaRuntimeConfigProducer_Bean());
        {
          Supplier s1 = (Supplier) beans.get("1060613843488ecc2453e322484e756e6c05862b");
          // The kogitoTypesDescriptor producer receives ProtostreamProducer_Bean from addBeans1.
          // Its key is the first supplier of ProtobufService_Bean in addBeans3.
          beans.put("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5", new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(s1));
        }
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
        beans.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e", new DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean());
        {
          Supplier s1 = (Supplier) beans.get("2f02408d4936c8fe02e5baf98c066abb9627b18a");
          // JPAConfig_Bean receives the JPAConfigSupport synthetic bean. Its key is read by
          // TransactionSessions_Bean in addBeans4 and by the JPAConfig destroy observer in
          // addObservers1.
          beans.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735", new JPAConfig_Bean(s1));
        }
        beans.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", new NarayanaJtaProducers_Bean());
        {
          Supplier s1 = (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
          // The integer-value producer is read three times: twice by Wiring_Bean, which fills both
          // its first and second positions with it, and once by SmallRyeHealthReporter_Bean as its
          // seventh supplier.
          beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
          // The ipm producer receives IdentityProviderManagerCreator_Bean. Its key is read by
          // HttpAuthenticator_Bean just below, by SecurityIdentityAssociation_Bean in addBeans3,
          // and by HttpAuthorizer_Bean in addBeans4.
          beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
          // The string-config producer is read by QuarkusAsyncHealthCheckFactory_Bean and
          // VertxRouterSetup_Bean. MultiTenantResolver_Bean reads it for both of its positions,
          // and SmallRyeHealthReporter_Bean takes it as its third supplier.
          beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
          Supplier s2 = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
          // The mutiny producer receives both VertxProducer_Bean and the Vertx synthetic bean. The
          // mutinyEventBus producer in addBeans5 reads this producer's key in place of the Vertx
          // synthetic bean.
          beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
          beans.put("d464dbe1801605d19672b28af98d864be3ecec15", new HttpAuthenticator_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
          // The config producer is read by the Kafka runtime config producer in addBeans3 as its
          // second supplier.
          beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f", new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
          // QuarkusWorkerPoolRegistry_Bean receives ExecutionHolder_Bean. Its key is the sixth
          // supplier of MediatorManager_Bean, and it is also read by two observers: its own
          // terminate observer and the onStaticInit observer, which takes it as its third
          // supplier.
          beans.put("fe0001539eb129185d635db01a0b8cbb568da961", new QuarkusWorkerPoolRegistry_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("c5e70d77f72204f6e22029f458a7114817214aea");
          Supplier s2 = (Supplier) beans.get("641f692c23c5092c7725060510b950bddba1c512");
          Supplier s3 = (Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
          // This is the third storage to share the interceptor key. Unlike the other two, both its
          // repository and mapper come from this same method, so this block must stay below their
          // puts.
          beans.put("6f281ecb25019b1cfce6c1e158ef35ef250972e7", new JobEntityStorage_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f");
          // The dateTimeScalar producer receives the scalar producer put earlier in this method.
          // GraphQLSchemaManager_Bean in addBeans3 takes it as its third supplier.
          beans.put("f9c03946dd1b1f499623bb885d5e905fb2bc1141", new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
          Supplier s2 = (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
          // QuarkusAsyncHealthCheckFactory_Bean is read by the wellness, liveness, readiness and
          // startup registries in addBeans3, and again by SmallRyeHealthReporter_Bean in addBeans4
          // as its first supplier.
          beans.put("3112ce9aca99565388835244469cf975bcc00e23", new QuarkusAsyncHealthCheckFactory_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
          // The getCurrent producer receives CurrentVertxRequest_Bean, put earlier in this method,
          // and is read by the getCurrentRequest producer in addBeans5.
          beans.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(s1));
        }
    }

    /**
     * Puts the third group, which holds the two places where a bean needs another that is put
     * after it. Both use MapValueSupplier over the shared map instead of beans.get, because a get
     * at that moment would return null. All other lookups here resolve to beans from addBeans1,
     * addBeans2, or earlier in this method.
     */
    private void addBeans3(Map<String, InjectableBean<?>> beans) {
        {
          Supplier s1 = (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
          beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
          beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
          // SecurityIdentityAssociation_Bean receives the ipm producer. Its key is read by
          // SecurityIdentityProxy_Bean below and by the principal producer-method bean in
          // addBeans5.
          beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new SecurityIdentityAssociation_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("6f281ecb25019b1cfce6c1e158ef35ef250972e7");
          Supplier s2 = (Supplier) beans.get("58cc0b4717425d4a8ee7fa137773e6317332faa2");
          Supplier s3 = (Supplier) beans.get("88c2c786cb3cadfeb735c9c4c59812397442f23f");
          // Takes the three storages in the order job, process instance, user task. This differs
          // from the order addBeans2 put them. The constructor position, not the put order,
          // decides which supplier lands where.
          beans.put("c94a1c9bb47687771e97cde814dd172ef38f8dc1", new PostgreSqlStorageService_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23");
          // All four registries, wellness here and liveness, readiness and startup below, receive
          // the same QuarkusAsyncHealthCheckFactory_Bean supplier. SmallRyeHealthReporter_Bean
          // later takes liveness, readiness and startup as its fourth to sixth suppliers and
          // wellness as its eighth.
          beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997", new WellnessHealthRegistry_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064");
          // The transactionSynchronizationRegistry producer receives NarayanaJtaProducers_Bean and
          // is read by DataSources_Bean in addBeans5 as its sixth supplier.
          beans.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2", new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("dd788bcb4692a49be2ad46b327666c79b58296cb");
          Supplier s2 = (Supplier) beans.get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
          Supplier s3 = (Supplier) beans.get("51e8b832b6b9a8e7be86a90a2f49d25313be45d9");
          // The Kafka runtime config producer receives its declaring producer bean, the config
          // producer, and the ApplicationConfig synthetic bean, in that order. Its key is read
          // only by KafkaHealthCheck_Bean in addBeans5.
          beans.put("89f52c0cb4b303dc092ae844ae9891d3fadcd208", new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23");
          beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23");
          beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
          Supplier s2 = (Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
          // DefaultTenantConfigResolver_Bean receives the boolean-config producer and the tenant
          // config synthetic bean. OidcAuthenticationMechanism_Bean and OidcIdentityProvider_Bean
          // in addBeans4 each take it as their only supplier.
          beans.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3", new DefaultTenantConfigResolver_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("c94a1c9bb47687771e97cde814dd172ef38f8dc1");
          // This is the first step of a chain. PostgreSqlStorageService_Bean feeds
          // DataIndexStorageServiceImpl_Bean, which feeds IndexingService_Bean below.
          // IndexingService_Bean in turn feeds BlockingMessagingEventConsumer_Bean in addBeans4
          // and DomainEventConsumer_Bean in addBeans5.
          beans.put("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd", new DataIndexStorageServiceImpl_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23");
          beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", new StartupHealthRegistry_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
          // SecurityIdentityProxy_Bean receives SecurityIdentityAssociation_Bean. Its key is read
          // four times in this method: by KogitoRuntimeClientImpl_Bean,
          // OidcJsonWebTokenProducer_Bean, OidcConfigurationMetadataProducer_Bean and
          // OidcTokenCredentialProducer_Bean.
          beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new SecurityIdentityProxy_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
          Supplier s2 = (Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
          // KogitoRuntimeClientImpl_Bean receives the Vertx synthetic bean first and the security
          // identity proxy second. It becomes the second supplier of GraphQLSchemaManager_Bean
          // below.
          beans.put("9a2c94fb8bde56442efdf9a6b05c59555e9e0d48", new KogitoRuntimeClientImpl_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
          // IndexingService_Bean wraps DataIndexStorageServiceImpl_Bean, whose key
          // GraphQLSchemaManager_Bean also reads directly. Indexing and GraphQL schema management
          // therefore share one storage service bean.
          beans.put("c9fb723af697dc39caa03fa7063ad7a14c238de3", new IndexingService_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
          beans.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", new OidcJsonWebTokenProducer_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
          Supplier s2 = (Supplier) beans.get("9a2c94fb8bde56442efdf9a6b05c59555e9e0d48");
          Supplier s3 = (Supplier) beans.get("f9c03946dd1b1f499623bb885d5e905fb2bc1141");
          // GraphQLSchemaManager_Bean takes the storage service, the runtime client and the
          // dateTime scalar producer. Its key is read by GraphQLInstrumentation_Bean,
          // GraphQLProducer_Bean and GraphQLProtoSchemaMapper_Bean, all in this method.
          beans.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73", new GraphQLSchemaManager_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
          Supplier s2 = (Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
          beans.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7", new OidcConfigurationMetadataProducer_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
          beans.put("d424182439546ee18c1ffb564ed4c460d0e714dc", new OidcTokenCredentialProducer_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
          beans.put("a7e9042b40d02db6952572b45ca836c8cd36e30a", new GraphQLInstrumentation_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("a7e9042b40d02db6952572b45ca836c8cd36e30a");
          Supplier s2 = (Supplier) beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
          // GraphQLProducer_Bean takes the instrumentation first and the schema manager second.
          // The chain continues through the createGraphQL producer below into
          // BlockingGraphqlRouterProducer_Bean in addBeans4. Each link reads only the key put
          // immediately before it.
          beans.put("521df50a32d99beded4b023437a2103dadf67d13", new GraphQLProducer_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("521df50a32d99beded4b023437a2103dadf67d13");
          beans.put("3135cbf851c23e78e59fdf69758df6b899bc6de6", new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean(s1));
        }
        {
          // s1 and s2 both read the integer-value producer, so the two constructor positions
          // receive the same producer bean.
          Supplier s1 = (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
          Supplier s2 = (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
          // looked up lazily: this bean is registered only further below
          MapValueSupplier s3 = new MapValueSupplier(beans, "3abace86d335bb8eea8c05697f522a66419111dc");
          // Wiring_Bean and MediatorManager_Bean depend on each other. Wiring gets MediatorManager
          // through the lazy supplier s3. MediatorManager, put in the next block, gets Wiring as
          // its fifth supplier through a plain get, which succeeds because Wiring is already in
          // the map by then.
          beans.put("15d676983412a5c749cf298855b690054220034d", new Wiring_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
          Supplier s2 = (Supplier) beans.get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
          Supplier s3 = (Supplier) beans.get("080bb5baab42603955814a9135712b6176d3f167");
          Supplier s4 = (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
          Supplier s5 = (Supplier) beans.get("15d676983412a5c749cf298855b690054220034d");
          Supplier s6 = (Supplier) beans.get("fe0001539eb129185d635db01a0b8cbb568da961");
          // Six suppliers in constructor order: HealthCenter, MediatorFactory,
          // InternalChannelRegistry, the boolean-config producer, Wiring and
          // QuarkusWorkerPoolRegistry. Its key is the one Wiring's lazy supplier waits for.
          // SmallRyeReactiveMessagingLifecycle_Bean in addBeans5 reads it with a plain get.
          beans.put("3abace86d335bb8eea8c05697f522a66419111dc", new MediatorManager_Bean(s1, s2, s3, s4, s5, s6));
        }
        {
          Supplier s1 = (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
          Supplier s2 = (Supplier) beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
          // looked up lazily: this bean is registered only further below
          MapValueSupplier s3 = new MapValueSupplier(beans, "f227d9e84f003025c367f105860f3514b52092bc");
          // This has the same two-way shape as Wiring and MediatorManager.
          // ProtobufMonitorService_Bean gets ProtobufService through the lazy supplier s3, and
          // ProtobufService_Bean, put right after, reads this monitor with a plain get. If
          // ProtobufService's block came first instead, its get on the monitor's key would return
          // null.
          beans.put("199e1ef672227e3191325cca858144fc2a0575c0", new ProtobufMonitorService_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5");
          Supplier s2 = (Supplier) beans.get("199e1ef672227e3191325cca858144fc2a0575c0");
          // ProtobufService_Bean takes the kogitoTypesDescriptor producer and the monitor. Its key
          // is read by its onStart observer in addObservers1, and the monitor's key by its onStop
          // observer.
          beans.put("f227d9e84f003025c367f105860f3514b52092bc", new ProtobufService_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
          // The liveness check receives HealthCenter_Bean. The readiness and startup checks in
          // addBeans4 receive the same supplier, so all three report from one HealthCenter bean.
          beans.put("39aa2d28a3930e1c4c027cb5253814afff979fad", new SmallRyeReactiveMessagingLivenessCheck_Bean(s1));
        }
        beans.put("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4", new ConsumerRecordConverter_Bean());
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        {
          Supplier s1 = (Supplier) beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
          // GraphQLProtoSchemaMapper_Bean receives the schema manager. Its
          // onDomainModelRegisteredEvent observer in addObservers1 reads this key as its only
          // supplier.
          beans.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49", new GraphQLProtoSchemaMapper_Bean(s1));
        }
    }

    /**
     * Puts the fourth group. Every lookup here resolves to a bean from addBeans1 to addBeans3, and
     * no block reads a bean put by another block of this method. The puts within this method could
     * therefore be reordered among themselves without changing what any constructor receives.
     */
    private void addBeans4(Map<String, InjectableBean<?>> beans) {
        {
          Supplier s1 = (Supplier) beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
          Supplier s2 = (Supplier) beans.get("d464dbe1801605d19672b28af98d864be3ecec15");
          Supplier s3 = (Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
          // HttpAuthorizer_Bean takes AuthorizationController_Bean, HttpAuthenticator_Bean and the
          // ipm producer. The ipm producer thus reaches it twice: directly as s3 and through
          // HttpAuthenticator, which was built from the same key.
          beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new HttpAuthorizer_Bean(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e");
          beans.put("113e7dd3925ddd8d8c923557b442c90c27949b86", new ClientJacksonMessageBodyWriter_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
          // OidcAuthenticationMechanism_Bean here and OidcIdentityProvider_Bean below both take
          // DefaultTenantConfigResolver_Bean as their only supplier, so both work from one
          // resolver bean.
          beans.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", new OidcAuthenticationMechanism_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
          beans.put("73f340e95691c56f71646cb78b5344386b570e5c", new SmallRyeReactiveMessagingReadinessCheck_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
          beans.put("371d53642ca856d74057d0f8a84b8f1c8c08a724", new SmallRyeReactiveMessagingStartupCheck_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
          Supplier s2 = (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
          Supplier s3 = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
          // VertxRouterSetup_Bean takes the boolean-config producer, the string-config producer
          // and the Vertx synthetic bean. Its setupRouter observer in addObservers1 reads this
          // key.
          beans.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac", new VertxRouterSetup_Bean(s1, s2, s3));
        }
        beans.put("478d83675d572709d1f276940b73e04e016fcf8a", new HeaderCapturingServerFilter_Bean());
        {
          Supplier s1 = (Supplier) beans.get("3135cbf851c23e78e59fdf69758df6b899bc6de6");
          // BlockingGraphqlRouterProducer_Bean receives the createGraphQL producer from addBeans3.
          // It is the end of the GraphQL chain, which starts at PostgreSqlDateTimeCoercing_Bean in
          // addBeans1.
          beans.put("713db32f6472dc1b4b85dcbe27a9948b68d2f57b", new BlockingGraphqlRouterProducer_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
          beans.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", new OidcIdentityProvider_Bean(s1));
        }
        beans.put("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a", new RecordConverter_Bean());
        {
          Supplier s1 = (Supplier) beans.get("4d0ac9fd346c78370333d952addd70e684a23040");
          // ConfiguredChannelFactory_Bean receives ConnectorFactories_Bean from addBeans1 as its
          // only supplier.
          beans.put("46755e4d44a5b0843cd33f11fa154d3a612768c5", new ConfiguredChannelFactory_Bean(s1));
        }
        beans.put("d96b52b02f005c565c5f929aa8805b982e04d476", new DefaultTokenStateManager_Bean());
        beans.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481", new RequestScopedSessionHolder_Bean());
        beans.put("cc1c765ec6aa262d0beaff712baccc74b44c139a", new JtaContextProvider_LifecycleManager_Bean());
        beans.put("41ca58909f05f7cb762f9991ab1eecf13e1ad06b", new MetricDecorator_Bean());
        beans.put("553819a81c2730b27bddeb9aa61c841e75cdccd1", new WorkerPoolRegistry_Bean());
        {
          Supplier s1 = (Supplier) beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735");
          // TransactionSessions_Bean receives JPAConfig_Bean, which was itself built from the
          // JPAConfigSupport synthetic bean in addBeans2.
          beans.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62", new TransactionSessions_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("5152e59ebfb55d827eaba84c10f641faedbd2d3e");
          // Reads the same Kogito objectMapper producer key as ClientJacksonMessageBodyWriter_Bean
          // above. The reader and the writer therefore share one mapper producer bean.
          beans.put("482415e9afd11aed425a43eb8c693ca690942232", new JacksonBasicMessageBodyReader_Bean(s1));
        }
        beans.put("097f795af48fd845d6ca4422cebae655e8990d87", new ProtoDomainModelProducer_Bean());
        {
          Supplier s1 = (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
          Supplier s2 = (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
          // Both positions read the string-config producer, so the two suppliers this constructor
          // receives resolve to the same bean.
          beans.put("543e838a000e8bb3e70ed15e9e24843845719703", new MultiTenantResolver_Bean(s1, s2));
        }
        beans.put("d3f7ae2718c5e2fd06492b5cead045d5fdc102c3", new QuarkusArcBeanContainer_Bean());
        {
          Supplier s1 = (Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23");
          Supplier s2 = (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
          Supplier s3 = (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
          Supplier s4 = (Supplier) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
          Supplier s5 = (Supplier) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
          Supplier s6 = (Supplier) beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
          Supplier s7 = (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
          Supplier s8 = (Supplier) beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
          // Eight suppliers in constructor order: the async health check factory, boolean config,
          // string config, the liveness, readiness and startup registries, the integer config
          // producer, and the wellness registry last. Moving the wellness lookup into fourth place
          // would shift every later registry by one position.
          beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean(s1, s2, s3, s4, s5, s6, s7, s8));
        }
        {
          Supplier s1 = (Supplier) beans.get("c7ce545603da550dbbee2d573d4530df52bdc615");
          Supplier s2 = (Supplier) beans.get("9dc2067d60500a1471ed0a7cb6f2b92470a89aa5");
          // GraphQLClientConfigurationMergerBean_Bean takes the GraphQL clients config synthetic
          // bean first and the client support synthetic bean second, both put by earlier steps.
          beans.put("1c9e2ea122d8593d7db91516d7a079861e25f7ae", new GraphQLClientConfigurationMergerBean_Bean(s1, s2));
        }
        beans.put("551c987e47def3d6d05587f8c63ef849021e39a6", new HeaderContainer_Bean());
        beans.put("b25a2539d7d190f3cae1d6a825a08c8fe1484a2d", new PostgreSQLAgroalConnectionConfigurer_Bean());
        beans.put("2b7467a291b8fa16b2cb9bb692abeeabb594ec8f", new AnnotationRegisteredProvidersImplementation_Bean());
        {
          Supplier s1 = (Supplier) beans.get("c9fb723af697dc39caa03fa7063ad7a14c238de3");
          Supplier s2 = (Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185");
          // BlockingMessagingEventConsumer_Bean takes IndexingService_Bean and the transactional
          // interceptor, the same interceptor key the three entity storage beans read.
          beans.put("56ae47d39f6d2fc0725206e7a8764239c522aa42", new BlockingMessagingEventConsumer_Bean(s1, s2));
        }
        beans.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());
        {
          Supplier s1 = (Supplier) beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
          Supplier s2 = (Supplier) beans.get("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c");
          // KafkaConnector_Bean takes ExecutionHolder_Bean and KafkaCDIEvents_Bean from addBeans1.
          // Its terminate observer in addObservers1 reads this key.
          beans.put("74497f51b2a30be0f52beb67aa06298d11892e43", new KafkaConnector_Bean(s1, s2));
        }
        beans.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176", new PathMatchingHttpSecurityPolicy_Bean());
    }

    /**
     * Puts the fifth group. Every lookup here resolves to a bean from addBeans1 to addBeans3, and
     * none reads a bean put in this method. It ends with four synthetic beans built with no
     * arguments.
     */
    private void addBeans5(Map<String, InjectableBean<?>> beans) {
        {
          Supplier s1 = (Supplier) beans.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31");
          Supplier s2 = (Supplier) beans.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33");
          Supplier s3 = (Supplier) beans.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e");
          Supplier s4 = (Supplier) beans.get("6b21d1e30f15f951cdc455b1609f429cd8c58694");
          Supplier s5 = (Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8");
          Supplier s6 = (Supplier) beans.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2");
          Supplier s7 = (Supplier) beans.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532");
          // Seven suppliers in order: the build-time data source config, the runtime data source
          // config, the JDBC build-time config, the JDBC runtime config,
          // CDIDelegatingTransactionManager_Bean, the synchronization registry producer, and
          // DataSourceSupport. They come from addBeans1, addBeans2 and addBeans3.
          beans.put("d65868a33e36b4fe7804d415ab1807c8b22893c5", new DataSources_Bean(s1, s2, s3, s4, s5, s6, s7));
        }
        beans.put("ebcac6fbbbe6d158dd74f792b5a0ff500b34f99e", new ConsumerRecordsConverter_Bean());
        {
          Supplier s1 = (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
          Supplier s2 = (Supplier) beans.get("c9fb723af697dc39caa03fa7063ad7a14c238de3");
          Supplier s3 = (Supplier) beans.get("265f70500b5c319107189b4d187fe5f30f2cb0f4");
          // DomainEventConsumer_Bean takes the boolean-config producer, IndexingService_Bean and
          // LockInterceptor_Bean. This is the one place where LockInterceptor's key is read. Its
          // onDomainEvent observer reads this consumer's key.
          beans.put("19e4f3188b962f75353638d5683c2f0e5b3a710a", new DomainEventConsumer_Bean(s1, s2, s3));
        }
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        {
          Supplier s1 = (Supplier) beans.get("3abace86d335bb8eea8c05697f522a66419111dc");
          // SmallRyeReactiveMessagingLifecycle_Bean takes MediatorManager_Bean. Two observers read
          // this key: onApplicationStart with it alone, and onStaticInit with it as the first of
          // three suppliers.
          beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", new SmallRyeReactiveMessagingLifecycle_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("89f52c0cb4b303dc092ae844ae9891d3fadcd208");
          // KafkaHealthCheck_Bean takes the Kafka runtime config producer, which in turn was built
          // from the config producer and ApplicationConfig.
          beans.put("1dd4917f71c0d3ceec8c8529628e401d2a2f6f14", new KafkaHealthCheck_Bean(s1));
        }
        beans.put("d92a35a56568f3e746a5f1a582f0c4c619561bb7", new DataSourceHealthCheck_Bean());
        {
          Supplier s1 = (Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
          // OidcTokenCredentialProducer_Bean backs five producer-method beans in this method:
          // currentUserInfo here, then currentIdToken, currentRefreshToken, currentAccessToken and
          // currentTokenIntrospection. All five read the same supplier.
          beans.put("285b82cb455f2d48103797b61bb4e30c498fc5b3", new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
          Supplier s2 = (Supplier) beans.get("bba7b541ccee0483c33eeff92f05a304e275305c");
          // The second objectMapper producer takes the Quarkus Jackson ObjectMapperProducer_Bean
          // and the JacksonBuildTimeConfig synthetic bean. Its key differs from the Kogito one
          // that the REST client reader and writer read in addBeans4.
          beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7");
          beans.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a", new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
          // OidcJsonWebTokenProducer_Bean backs two producer-method beans: currentIdToken here and
          // currentAccessToken further down. Both read the same supplier.
          beans.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
          // The principal producer takes SecurityIdentityAssociation_Bean, the same bean
          // SecurityIdentityProxy_Bean was built from in addBeans3.
          beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
          // getAllThreadContext takes SmallRyeContextPropagationProvider_Bean from addBeans1 as
          // its only supplier.
          beans.put("aae49735de9751589ef161fe3527821f203be213", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
          Supplier s2 = (Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740");
          // getCurrentRequest takes CurrentRequestProducer_Bean and the getCurrent producer. It
          // thus reaches CurrentVertxRequest_Bean through that producer, not directly.
          beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
          // The vendor, base and application registry producers all read the MetricRegistries_Bean
          // supplier, so all three come from one declaring bean.
          beans.put("04cbc67c65f6e61e62d53cd5d122367255de0881", new MetricRegistries_ProducerMethod_getVendorRegistry_b2edb4df92c112a6bc85c7ecf6297d6bcbed6982_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
          beans.put("4c9ba4aca294e732742c0f78640e68d85aff423b", new MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
          Supplier s2 = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
          // The eventbus producer takes VertxProducer_Bean and the Vertx synthetic bean, the same
          // pair the mutiny producer takes in addBeans2.
          beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("2ebec872623a36018a5368ccc7395f8279178145");
          Supplier s2 = (Supplier) beans.get("e1bca0dc0fd47827ae210aa53645c9b0d628adc1");
          // The jsonb producer takes JsonbProducer_Bean and the jsonbConfig producer built from
          // that same bean. The declaring bean therefore reaches it both directly and through the
          // sibling producer.
          beans.put("eadc32419c2f73917f0321fe10c30cbf741def32", new JsonbProducer_ProducerMethod_jsonb_6145214bda7188823ccf0399aafd9d4c8249722d_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
          Supplier s2 = (Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
          // mutinyEventBus takes VertxProducer_Bean and the mutiny producer, not the Vertx
          // synthetic bean. It depends on Vertx only through that producer.
          beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(s1, s2));
        }
        {
          Supplier s1 = (Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
          beans.put("4fb3aa8f559ac990453f4946b393e244f7a296fb", new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
          beans.put("a537fbe3d2916b5ccb92e4d59a23eef4776e63c3", new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
          beans.put("3dc99e79d7caf2281a25fb4ecc80ede9a74fc183", new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
          // The map-config producer is the sixth producer-method bean built from
          // ConfigProducer_Bean.
          beans.put("feda5c757a4b959760a8b53fdb04a50b0db744c2", new ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
          beans.put("45cd523fac5f59673a8375cffef051dcc3039499", new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
          beans.put("081a5885ff4aba97d3166ec1ebcc6e184a58c494", new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
          beans.put("0d791bee718f7cb74b66ef826d40ab530d020963", new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean(s1));
        }
        // These four synthetic beans are built with no arguments. No later get in this class reads
        // the Object, BasicAuthenticationMechanism or AgroalDataSource synthetic keys.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        beans.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25", new AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean());
        beans.put("a57c633ae04167ce6169fe880f41ac1093ede29f", new DataSourcesExcludedFromHealthChecks_a57c633ae04167ce6169fe880f41ac1093ede29f_Synthetic_Bean());
    }

    /**
     * Puts eight synthetic beans, each built with no arguments and none reading the map. The
     * reactive messaging context bean put here is the second supplier of the onStaticInit
     * observer. That is why this step must finish before addObservers1 runs.
     */
    private void addBeans6(Map<String, InjectableBean<?>> beans) {
        beans.put("12eda9c48804599c3f7735587b95a719257e2891", new SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean());
        beans.put("5b93bee577ae2f8d76647de04cfab36afbf52958", new Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean());
        beans.put("8bbe03ca57bc7af3ce91f979428808f6af4c339e", new SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("2f413f0735ea578fa0d79a62f19da5ea7a1e7835", new RestClientsConfig_2f413f0735ea578fa0d79a62f19da5ea7a1e7835_Synthetic_Bean());
        beans.put("5114a7d792fc7b22196925794efffe64098169d9", new DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean());
    }

    /**
     * Builds the observer methods in a fixed order, each from a supplier of its declaring bean
     * read from the finished map. Every key read here was put by one of the six addBeans steps, so
     * none of these gets returns null. The list ends up in exactly the order of the blocks below.
     */
    private void addObservers1(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        {
          Supplier s1 = (Supplier) beans.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac");
          // The setupRouter observer takes VertxRouterSetup_Bean from addBeans4.
          observers.add(new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
          // The first of two observers built on SmallRyeReactiveMessagingLifecycle_Bean; the
          // onStaticInit observer further down reads the same key.
          observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("f227d9e84f003025c367f105860f3514b52092bc");
          // The onStart observer here and the onStop observer further down take the two beans of
          // the Protobuf cycle: ProtobufService_Bean and ProtobufMonitorService_Bean.
          observers.add(new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("fe0001539eb129185d635db01a0b8cbb568da961");
          // This is one of four terminate observers, each built from its own bean:
          // QuarkusWorkerPoolRegistry_Bean here, then WorkerPoolRegistry_Bean,
          // ExecutionHolder_Bean and KafkaConnector_Bean.
          observers.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("553819a81c2730b27bddeb9aa61c841e75cdccd1");
          observers.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("199e1ef672227e3191325cca858144fc2a0575c0");
          observers.add(new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
          observers.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735");
          // The destroy observer takes JPAConfig_Bean, which TransactionSessions_Bean also reads.
          observers.add(new JPAConfig_Observer_destroy_4d75ae0cbe7e61a766b92c59cd8bbdeb2c1debf7(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
          Supplier s2 = (Supplier) beans.get("8bbe03ca57bc7af3ce91f979428808f6af4c339e");
          Supplier s3 = (Supplier) beans.get("fe0001539eb129185d635db01a0b8cbb568da961");
          // This is the one observer here that takes more than one supplier: the lifecycle bean,
          // the reactive messaging context synthetic bean from addBeans6, and
          // QuarkusWorkerPoolRegistry_Bean.
          observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad(s1, s2, s3));
        }
        {
          Supplier s1 = (Supplier) beans.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49");
          // The onDomainModelRegisteredEvent observer takes GraphQLProtoSchemaMapper_Bean. The
          // onFileDescriptorRegistered observer at the end takes ProtoDomainModelProducer_Bean.
          observers.add(new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
          // The undeployVerticles observer takes VertxProducer_Bean, the bean behind the mutiny,
          // eventbus and mutinyEventBus producers.
          observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("19e4f3188b962f75353638d5683c2f0e5b3a710a");
          // The onDomainEvent observer takes DomainEventConsumer_Bean from addBeans5, which in
          // turn holds IndexingService_Bean and LockInterceptor_Bean.
          observers.add(new DomainEventConsumer_Observer_onDomainEvent_872f241ecae0027781dffcb3288b656adc80c390(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("74497f51b2a30be0f52beb67aa06298d11892e43");
          observers.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(s1));
        }
        {
          Supplier s1 = (Supplier) beans.get("097f795af48fd845d6ca4422cebae655e8990d87");
          observers.add(new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3(s1));
        }
    }

    /**
     * Appends removed-bean records. Each record is a RemovedBeanImpl built from a kind, a producer
     * label, a set of types and a set of qualifiers. Classes are resolved with Class.forName with
     * initialize set to true, so each named class is loaded and its static initializer runs if it
     * has not run yet. Records appended before a failure stay in the list, but that list is local
     * to getComponents and is dropped with it.
     */
    private void addRemovedBeans1(List<RemovedBean> removedBeans) {
        try {
          // The loader is read once and reused by every forName call in this method. If the thread
          // has no context class loader, this value is null, and Class.forName with a null loader
          // then uses the bootstrap class loader.
          final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.reactive.messaging.extension.ChannelProducer", true, classLoader));
            // A null kind with a null label: records of this shape carry only class types, here
            // ChannelProducer, and have no qualifiers.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader));
            // Every SYNTHETIC record in these four methods has this shape: a kind, no label, no
            // qualifiers, and a type set holding one class, here ShutdownConfig.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonObject", true, classLoader));
            // ParameterizedTypeImpl takes the raw type first and the type arguments after it, so
            // this builds Map<String, JsonValue>. The set lists JsonObject next to that map type
            // and the JSON supertypes JsonStructure and JsonValue.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader), Class.forName("java.lang.String", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)));
            types.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            types.add(Class.forName("javax.json.JsonValue", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // A new Claim literal instance is created for each record that needs one, built from
            // Claims.UNKNOWN; no literal object is shared between records.
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            // PRODUCER_METHOD records carry a label made of the declaring class, a '#', the method
            // name and '()', here JsonValueProducer and getJsonObject.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.ConcurrentGauge", true, classLoader));
            // The metric producer records pass null for qualifiers, unlike the claim and config
            // records, which always pass a one-element qualifier set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getConcurrentGauge()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaResourceRecoveryRegistry()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonArray", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalInt", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // Every ConfigProperty literal in these methods is built with the same two string
            // arguments, so the config producer records differ only in their type sets and labels.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.JBossXATerminator", true, classLoader));
            types.add(Class.forName("javax.resource.spi.XATerminator", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Float", true, classLoader)));
            // Float is listed next to its supertypes Number, Serializable and Comparable<Float>.
            // Object is not added. The order of the adds has no effect because the set is a
            // HashSet.
            types.add(Class.forName("java.lang.Float", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Long", true, classLoader)));
            types.add(Class.forName("java.lang.Long", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            // The type set is the same as the one for getClaimAsLong further down: Number,
            // Serializable, Comparable<Long> and Long. The two records differ only in the label
            // and in using the ConfigProperty qualifier instead of Claim.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Double", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Double", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonNumber", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Short", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Short", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metered", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Timer", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getTimer()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            // Records Set<String> together with its supertypes Collection<String> and
            // Iterable<String>, each built as a separate ParameterizedTypeImpl with String as the
            // single argument.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader), Class.forName("java.lang.String", true, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), Class.forName("java.lang.String", true, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), Class.forName("java.lang.String", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            // TypeVariableImpl builds a variable named T with Object as its only bound. This
            // record therefore lists Iterable<T>, Collection<T> and Set<T> instead of a concrete
            // element type.
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.vertx.mutiny.ext.web.Router", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            // A class record with two types, the PostgresStorageService class and the
            // StorageService interface. It is a different class from the
            // PostgreSqlStorageService_Bean that addBeans3 registers as a live bean.
            types.add(Class.forName("org.kie.kogito.persistence.postgresql.PostgresStorageService", true, classLoader));
            types.add(Class.forName("org.kie.kogito.persistence.api.StorageService", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            // This Channel literal comes from the imported
            // io.smallrye.reactive.messaging.annotations package. The records that use the
            // org.eclipse.microprofile.reactive.messaging Channel write it fully qualified,
            // because both literal classes share the simple name.
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherWithLegacyChannelAnnotation()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Long", true, classLoader)));
            types.add(Class.forName("java.lang.Long", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
        } catch (Throwable t) {
          // rethrow never returns, so the throw keyword here only satisfies the compiler's flow
          // check. Catching Throwable means errors raised during class loading or initialization
          // also pass through unchanged.
          throw rethrow(t);
        }
    }

    /**
     * Follows the same pattern as addRemovedBeans1 and appends after its records. A load failure
     * here leaves the earlier records in the list, which getComponents then abandons along with
     * the exception.
     */
    private void addRemovedBeans2(List<RemovedBean> removedBeans) {
        try {
          final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader));
            // A class record for LoggerProducer. Its two producer methods appear as separate
            // records: getLoggerWithCustomName in this method and getSimpleLogger in
            // addRemovedBeans3.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.util.Optional", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // The LoggerName literal qualifies only the custom-name logger record; the
            // getSimpleLogger record with the same three types passes null qualifiers.
            qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader));
            types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader));
            // Lists both the RequestContextController interface and the
            // InjectableRequestContextController class in one record with a null kind and null
            // label.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)));
            types.add(Class.forName("javax.json.JsonArray", true, classLoader));
            // Builds the collection view of JsonArray: Collection, Iterable and List, each
            // parameterized with JsonValue, next to JsonArray, JsonStructure and JsonValue
            // themselves.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)));
            types.add(Class.forName("javax.json.JsonStructure", true, classLoader));
            types.add(Class.forName("javax.json.JsonValue", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.reactive.messaging.kafka.impl.KafkaClientServiceImpl", true, classLoader));
            types.add(Class.forName("io.smallrye.reactive.messaging.kafka.KafkaClientService", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            // The fully qualified microprofile Channel literal, distinct from the imported
            // smallrye Channel literal used by the legacy channel records.
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMulti()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonString", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonObject", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.vertx.ext.web.Router", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.security.Principal", true, classLoader));
            // ClaimValue<T> with T bounded by Object is recorded alongside Principal under the
            // Claim qualifier.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Character", true, classLoader)));
            types.add(Class.forName("java.lang.Character", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader));
            types.add(Class.forName("io.smallrye.config.ConfigValue", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.String", true, classLoader));
            types.add(Class.forName("java.lang.CharSequence", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.String", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalDouble", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Double", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Double", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonString", true, classLoader));
            types.add(Class.forName("javax.json.JsonValue", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.metrics.MetricProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Histogram", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getHistogram()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
            types.add(Class.forName("io.smallrye.graphql.client.dynamic.api.DynamicGraphQLClient", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // Default.Literal.INSTANCE is the shared @Default qualifier literal. This is the one
            // record in these methods that uses it.
            qualifiers.add(Default.Literal.INSTANCE);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.graphql.client.dynamic.cdi.NamedDynamicClients#getClient()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Byte", true, classLoader)));
            types.add(Class.forName("java.lang.Number", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Byte", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.graphql.client.dynamic.cdi.NamedDynamicClients", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
    }

    /**
     * The third batch, with the same load-and-rethrow behaviour. It mixes metrics, transactions,
     * claims, config and messaging records.
     */
    private void addRemovedBeans3(List<RemovedBean> removedBeans) {
        try {
          final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            // T here is bounded by Number rather than Object, so the record describes Gauge<T>
            // with T a Number.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.metrics.Gauge", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Number", true, classLoader)})));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getGauge()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("javax.transaction.UserTransaction", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransaction()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("java.lang.Boolean", true, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Boolean", true, classLoader)));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitter()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonNumber", true, classLoader));
            types.add(Class.forName("javax.json.JsonValue", true, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.SimpleTimer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getSimpleTimer()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counter", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getCounter()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.MutinyEmitter", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMutinyEmitter()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.reactivemessaging.runtime.ReactiveMessagingConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            // Coercing is parameterized with two arguments, Object and String, in the order they
            // are passed to ParameterizedTypeImpl.
            types.add(new ParameterizedTypeImpl(Class.forName("graphql.schema.Coercing", true, classLoader), Class.forName("java.lang.Object", true, classLoader), Class.forName("java.lang.String", true, classLoader)));
            types.add(Class.forName("org.kie.kogito.index.graphql.DefaultDateTimeCoercing", true, classLoader));
            types.add(Class.forName("org.kie.kogito.index.graphql.DateTimeCoercing", true, classLoader));
            // Records the DefaultDateTimeCoercing class together with the DateTimeCoercing and
            // Coercing types. The live coercing bean, PostgreSqlDateTimeCoercing_Bean, is
            // registered in addBeans1.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            // Seven parameterized types, PublisherBuilder and six operator interfaces, each with T
            // bounded by Object. The producePublisherBuilder record below has an identical type
            // set and differs only in the Channel literal class and the label.
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilderWithLegacyChannelAnnotation()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilder()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.metrics.Meter", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.metrics.Metered", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getMeter()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", true, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader));
            types.add(Class.forName("java.io.Serializable", true, classLoader));
            // Enum<LaunchMode> and Comparable<LaunchMode> are both built with LaunchMode as their
            // single type argument.
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader), Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.annotations.Emitter", true, classLoader), new TypeVariableImpl("T", new Type[]{ Class.forName("java.lang.Object", true, classLoader)})));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitterLegacy()", types, qualifiers));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.metrics.interceptors.MetricNameFactory", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
    }

    /**
     * The last batch, with six records and the same load-and-rethrow behaviour as the other three.
     */
    private void addRemovedBeans4(List<RemovedBean> removedBeans) {
        try {
          final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            // PanacheRepositoryBase is parameterized with CacheEntity and CacheId, in that order,
            // and is listed next to the CacheEntityRepository class.
            types.add(new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", true, classLoader), Class.forName("org.kie.kogito.persistence.postgresql.model.CacheEntity", true, classLoader), Class.forName("org.kie.kogito.persistence.postgresql.model.CacheId", true, classLoader)));
            types.add(Class.forName("org.kie.kogito.persistence.postgresql.model.CacheEntityRepository", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.smallrye.metrics.interceptors.MetricName", true, classLoader));
            // A producer record for MetricNameFactory's metricName; the class record for
            // MetricNameFactory itself is in addRemovedBeans3.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.interceptors.MetricNameFactory#metricName()", types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
          }
          {
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", true, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
          }
        } catch (Throwable t) {
          // The last of four identical catch blocks; any failure in this method leaves
          // getComponents through rethrow.
          throw rethrow(t);
        }
    }

    // rethrows the given throwable unchanged, even when it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time, and the original
        // throwable propagates as is. At each throw rethrow(t) call, T is inferred as
        // RuntimeException, so the callers need no throws clause. The declared RuntimeException
        // result is never produced; it only lets the call sit in a throw statement.
        throw (T) thrown;
    }

}
