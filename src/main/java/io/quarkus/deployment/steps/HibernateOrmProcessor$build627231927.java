/*
 * Builds the persistence-unit configuration for Hibernate ORM and publishes it for later startup
 * tasks. deploy names the step on the context, allocates a scratch array and hands it to deploy_0.
 * deploy_0 fills a JPAConfigSupport with a set of unit names and a map from entity class name to
 * the units that own it. It then stores the recorder's supplier for that object in the context
 * under proxykey84, where other tasks can read it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;

import java.util.Map;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // Has 31 entries because deploy_0 writes indices 0 through 30; a smaller array would throw
        // ArrayIndexOutOfBoundsException.
        Object[] slots = new Object[31];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        // Created first but filled only at the end, once both collections it holds are complete.
        slots[29] = new JPAConfigSupport();
        // This is the set of persistence-unit names, with exactly one entry, "<default>"; slots[2]
        // aliases this same set and is what gets assigned to persistenceUnitNames below.
        slots[1] = new java.util.HashSet();
        ((java.util.Collection) slots[1]).add("<default>");
        slots[2] = slots[1];
        // The entity-to-unit map is filled only after all twelve of its value sets exist.
        slots[27] = new java.util.HashMap();
        // Each entity gets its own new set holding "<default>" (odd slots 3 to 25, each aliased by
        // the next even slot). The twelve map values are therefore distinct, equal objects rather
        // than one shared set.
        slots[3] = new java.util.HashSet();
        ((java.util.Collection) slots[3]).add("<default>");
        slots[4] = slots[3];
        slots[5] = new java.util.HashSet();
        ((java.util.Collection) slots[5]).add("<default>");
        slots[6] = slots[5];
        slots[7] = new java.util.HashSet();
        ((java.util.Collection) slots[7]).add("<default>");
        slots[8] = slots[7];
        slots[9] = new java.util.HashSet();
        ((java.util.Collection) slots[9]).add("<default>");
        slots[10] = slots[9];
        slots[11] = new java.util.HashSet();
        ((java.util.Collection) slots[11]).add("<default>");
        slots[12] = slots[11];
        slots[13] = new java.util.HashSet();
        ((java.util.Collection) slots[13]).add("<default>");
        slots[14] = slots[13];
        slots[15] = new java.util.HashSet();
        ((java.util.Collection) slots[15]).add("<default>");
        slots[16] = slots[15];
        slots[17] = new java.util.HashSet();
        ((java.util.Collection) slots[17]).add("<default>");
        slots[18] = slots[17];
        slots[19] = new java.util.HashSet();
        ((java.util.Collection) slots[19]).add("<default>");
        slots[20] = slots[19];
        slots[21] = new java.util.HashSet();
        ((java.util.Collection) slots[21]).add("<default>");
        slots[22] = slots[21];
        slots[23] = new java.util.HashSet();
        ((java.util.Collection) slots[23]).add("<default>");
        slots[24] = slots[23];
        slots[25] = new java.util.HashSet();
        ((java.util.Collection) slots[25]).add("<default>");
        slots[26] = slots[25];
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.NodeInstanceEntity", slots[4]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.JobEntity", slots[6]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity", slots[8]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity", slots[10]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", slots[12]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.AttachmentEntity", slots[14]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.AbstractEntity", slots[16]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.CommentEntity", slots[18]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.MilestoneEntity", slots[20]);
        ((java.util.Map) slots[27]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity", slots[22]);
        ((java.util.Map) slots[27]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", slots[24]);
        ((java.util.Map) slots[27]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", slots[26]);
        // Both fields are assigned directly, and they receive these same instances, not copies, so
        // the config object holds the very set and map built above.
        slots[28] = slots[27];
        ((JPAConfigSupport) slots[29]).persistenceUnitNames = (Set) slots[2];
        ((JPAConfigSupport) slots[29]).entityPersistenceUnitMapping = (Map) slots[28];
        slots[30] = slots[29];
        // A new recorder is created just for this call; jpaConfigSupportSupplier wraps the
        // finished config, and the result is stored under proxykey84.
        slots[0] = new HibernateOrmRecorder();
        context.putValue("proxykey84", ((HibernateOrmRecorder) slots[0]).jpaConfigSupportSupplier((JPAConfigSupport) slots[30]));
    }
}
