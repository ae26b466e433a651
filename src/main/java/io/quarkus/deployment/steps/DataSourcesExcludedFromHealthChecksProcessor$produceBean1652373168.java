/*
 * Runs a startup step that creates a recorder, hands it the build-time data source configuration,
 * and stores the recorder's result in the startup context under a fixed key for later steps to
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesExcludedFromHealthChecksRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that records which data sources are excluded from health checks.
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1652373168
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        // Two slots are needed: index 0 receives the recorder and index 1 the configuration, both
        // filled in deploy_0.
        Object[] objArray = new Object[2];
        deploy_0(startupContext, objArray);
    }

    public void deploy_0(StartupContext startupContext, Object[] objArray) {
        objArray[1] = Config.DataSourcesBuildTimeConfig;
        objArray[0] = new DataSourcesExcludedFromHealthChecksRecorder();
        startupContext.putValue("proxykey23", ((DataSourcesExcludedFromHealthChecksRecorder)objArray[0]).configureDataSourcesExcludedFromHealthChecks((DataSourcesBuildTimeConfig)objArray[1]));
    }

}
