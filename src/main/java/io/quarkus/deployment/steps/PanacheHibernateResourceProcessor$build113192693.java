/*
 * Tells Panache which persistence unit each of four entity classes belongs to. It builds a HashMap
 * from fully qualified class name to unit name, with every entry mapped to "<default>". It then
 * hands that map to PanacheHibernateOrmRecorder.setEntityToPersistenceUnit.
 */
package io.quarkus.deployment.steps;

public class PanacheHibernateResourceProcessor$build113192693 implements io.quarkus.runtime.StartupTask {

    public PanacheHibernateResourceProcessor$build113192693() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("PanacheHibernateResourceProcessor.build");
        Object[] proxyArray = new Object[3];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        // The keys are class names, so a repeated put for the same class would silently replace
        // that class's unit rather than add a second one.
        proxyArray[1] = new java.util.HashMap();
        java.util.HashMap proxy1 = (java.util.HashMap) proxyArray[1];
        ((java.util.Map) proxy1).put("org.kie.kogito.index.postgresql.model.JobEntity", "<default>");
        ((java.util.Map) proxy1).put("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity", "<default>");
        ((java.util.Map) proxy1).put("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity", "<default>");
        ((java.util.Map) proxy1).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", "<default>");
        // Slot 2 holds the same map object as slot 1, so the recorder receives the map filled
        // above and not an empty copy.
        proxyArray[2] = proxy1;
        proxyArray[0] = new io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder();
        java.util.HashMap proxy2 = (java.util.HashMap) proxyArray[2];
        ((io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder) proxyArray[0]).setEntityToPersistenceUnit((java.util.Map) proxy2);
    }
}
