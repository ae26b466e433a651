/*
 * Startup task that sets up the synthetic beans initialized at run time. It wraps three
 * RuntimeValue objects from the startup context as suppliers and stores them under new keys. It
 * then gathers those and other context values into a map keyed by bean identifier strings and
 * hands the map to ArcRecorder.initRuntimeSupplierBeans. The context is the shared state here: the
 * keys read must already be filled, and the three supplier puts must come before the map entries
 * that read them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    public SyntheticBeansProcessor$initRuntime_975230615() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Three slots: 0 the recorder, 1 the map, 2 an alias of the same map that is passed to the
        // recorder.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_SyntheticBeansProcessor_initRuntime) {

          Object recorderContext2 = STEP_PARAM_SyntheticBeansProcessor_initRuntime[0] = new ArcRecorder();

          // Keys 119 to 121 are read back a few lines down for the two Router entries and the
          // GraphQL client entry, so these puts must stay ahead of those map entries.
          context.putValue("proxykey119", ((ArcRecorder)recorderContext2).createSupplier(((RuntimeValue)context.getValue("proxykey70"))));
          context.putValue("proxykey120", ((ArcRecorder)recorderContext2).createSupplier(((RuntimeValue)context.getValue("proxykey72"))));
          context.putValue("proxykey121", ((ArcRecorder)recorderContext2).createSupplier(((RuntimeValue)context.getValue("proxykey92"))));
          // Each key is distinct, so every put adds a new entry; a repeated key would replace the
          // earlier value. One entry takes the raw command-line arguments that StartupContext
          // holds under its own key.
          STEP_PARAM_SyntheticBeansProcessor_initRuntime[1] = new HashMap();

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey67"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey65"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey120"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey119"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey74"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey44"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_quarkus_smallrye_graphql_client_runtime_GraphQLClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey121"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey66"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey78"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey42"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[1]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey76"));

          // Slot 2 is the same map, handed to the recorder only after every entry is in place.
          STEP_PARAM_SyntheticBeansProcessor_initRuntime[2] = STEP_PARAM_SyntheticBeansProcessor_initRuntime[1];
            ((ArcRecorder)recorderContext2).initRuntimeSupplierBeans((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initRuntime[2]);

    }
}
