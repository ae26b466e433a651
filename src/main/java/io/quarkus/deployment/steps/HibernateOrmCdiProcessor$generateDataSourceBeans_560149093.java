/*
 * Runs a startup step that creates one recorder and stores two suppliers from it in the startup
 * context under separate keys: one for the session factory and one for sessions, both for the unit
 * named "<default>".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that records the SessionFactory and Session suppliers for the default persistence unit.
 */
public class HibernateOrmCdiProcessor$generateDataSourceBeans_560149093
        implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        Object[] objArray = new Object[1];
        deploy_0(startupContext, objArray);
    }

    public void deploy_0(StartupContext startupContext, Object[] objArray) {
        objArray[0] = new HibernateOrmRecorder();
        // Both suppliers come from the same recorder instance held in the array's only slot.
        startupContext.putValue("proxykey86", ((HibernateOrmRecorder)objArray[0]).sessionFactorySupplier("<default>"));
        startupContext.putValue("proxykey87", ((HibernateOrmRecorder)objArray[0]).sessionSupplier("<default>"));
    }

}
