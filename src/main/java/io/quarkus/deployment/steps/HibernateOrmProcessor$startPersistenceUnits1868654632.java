/*
 * Asks a new HibernateOrmRecorder to start the persistence units, passing the BeanContainer read
 * from the context under proxykey136. That value must already be in the context when this task
 * runs, and nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new HibernateOrmRecorder();
        ((HibernateOrmRecorder) slots[0]).startAllPersistenceUnits((BeanContainer) context.getValue("proxykey136"));
    }
}
