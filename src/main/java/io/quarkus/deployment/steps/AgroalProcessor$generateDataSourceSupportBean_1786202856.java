/*
 * Startup step that describes one data source named "<default>" as a PostgreSQL kind with its
 * driver class, marked as the default, wraps it in a DataSourceSupport with SSL support not
 * disabled and metrics flagged present, and stores the supplier AgroalRecorder returns for it
 * under "proxykey36" in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        // Seven slots; pairs hold the same object twice (1 and 2 the entry, 3 and 4 the map, 5 and
        // 6 the support), so each slot is set before it is read.
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[5] = new DataSourceSupport();
        params[3] = new HashMap();
        params[1] = new DataSourceSupport.Entry();
        DataSourceSupport.Entry entry = (DataSourceSupport.Entry) params[1];
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "postgresql";
        entry.resolvedDriverClass = "org.postgresql.Driver";
        entry.isDefault = true;
        params[2] = entry;
        ((Map<String, DataSourceSupport.Entry>) params[3]).put("<default>", (DataSourceSupport.Entry) params[2]);
        params[4] = ((Map<String, DataSourceSupport.Entry>) params[3]);
        DataSourceSupport dataSourceSupport_1 = (DataSourceSupport) params[5];
        dataSourceSupport_1.disableSslSupport = false;
        dataSourceSupport_1.mpMetricsPresent = true;
        dataSourceSupport_1.entries = (Map<String, DataSourceSupport.Entry>) params[4];
        params[6] = dataSourceSupport_1;
        params[0] = new AgroalRecorder();
        context.putValue("proxykey36",
                ((AgroalRecorder) params[0]).dataSourceSupportSupplier((DataSourceSupport) params[6]));
    }
}
