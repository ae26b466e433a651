/*
 * Sets up the Hibernate ORM persistence provider from runtime configuration. deploy names the step
 * and passes a four-entry array to deploy_0, which reads HibernateOrmRuntimeConfig from
 * io.quarkus.runtime.generated.Config. It then calls setupPersistenceProvider on a new recorder
 * with that config and a map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;

import java.util.Map;

public class HibernateOrmProcessor$setupPersistenceProvider1531751146 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = io.quarkus.runtime.generated.Config.HibernateOrmRuntimeConfig;
        // The map passed to setupPersistenceProvider is a new HashMap with no entries put into it.
        slots[2] = new java.util.HashMap();
        slots[3] = slots[2];
        slots[0] = new HibernateOrmRecorder();
        ((HibernateOrmRecorder) slots[0]).setupPersistenceProvider((HibernateOrmRuntimeConfig) slots[1], (Map) slots[3]);
    }
}
