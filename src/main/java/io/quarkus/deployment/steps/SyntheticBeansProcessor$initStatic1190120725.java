/*
 * Startup task that registers the synthetic beans initialized at static init. It turns one
 * RuntimeValue into a supplier, then maps bean identifier strings to startup-context values and
 * passes the map to ArcRecorder.initStaticSupplierBeans. One of those values is the reactive
 * messaging context that the messaging build task stored under "proxykey115".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public SyntheticBeansProcessor$initStatic1190120725() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_SyntheticBeansProcessor_initStatic) {

          Object recorderContext = STEP_PARAM_SyntheticBeansProcessor_initStatic[0] = new ArcRecorder();

          // The supplier stored under proxykey117 is read back for the
          // DataSourcesExcludedFromHealthChecks entry, so this put must come first.
          context.putValue("proxykey117", ((ArcRecorder)recorderContext).createSupplier(((RuntimeValue)context.getValue("proxykey23"))));
          // A raw HashMap, so values of any type go in unchecked, and the recorder receives
          // whatever the context returns for each key.
          STEP_PARAM_SyntheticBeansProcessor_initStatic[1] = new HashMap();

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[1]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey115"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[1]).put("io_quarkus_datasource_runtime_DataSourcesExcludedFromHealthChecks_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey117"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[1]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey86"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[1]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey84"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[1]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey87"));

          ((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[1]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey36"));

          // Slot 2 aliases the filled map; the recorder receives it only after all six entries are
          // added.
          STEP_PARAM_SyntheticBeansProcessor_initStatic[2] = STEP_PARAM_SyntheticBeansProcessor_initStatic[1];
            ((ArcRecorder)recorderContext).initStaticSupplierBeans((Map)(HashMap)STEP_PARAM_SyntheticBeansProcessor_initStatic[2]);

    }
}
