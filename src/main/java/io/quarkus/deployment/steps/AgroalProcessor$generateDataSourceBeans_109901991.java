/*
 * Startup step that creates an AgroalRecorder, reads the data sources runtime config held in
 * Config, and stores the supplier the recorder returns for the data source named "<default>" in
 * the startup context under "proxykey42".
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // Two slots: index 0 holds the recorder and index 1 the config, filled in that reverse
        // order below.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[1] = Config.DataSourcesRuntimeConfig;
        params[0] = new AgroalRecorder();
        DataSourcesRuntimeConfig dataSourcesRuntimeConfig = (DataSourcesRuntimeConfig) params[1];
        context.putValue("proxykey42",
                ((AgroalRecorder) params[0]).agroalDataSourceSupplier("<default>", dataSourcesRuntimeConfig));
    }
}
