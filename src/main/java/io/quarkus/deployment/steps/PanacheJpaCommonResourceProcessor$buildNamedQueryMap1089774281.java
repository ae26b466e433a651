/*
 * Builds the named-query map and passes it to PanacheHibernateRecorder.setNamedQueryMap. For each
 * of twelve class names it creates its own empty HashSet and maps the class name to that set. The
 * classes are nine entity classes under the model packages plus AbstractEntity, PanacheEntityBase
 * and PanacheEntity. Every set stays empty here, so each listed class is present as a key with no
 * named queries.
 */
package io.quarkus.deployment.steps;

public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements io.quarkus.runtime.StartupTask {

    public PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        // There are 27 slots. Slot 0 holds the recorder, and the odd slots 1 to 23 hold the twelve
        // sets. Each even slot from 2 to 24 repeats the reference in the odd slot just before it.
        // Slot 25 holds the map and slot 26 the reference handed to the recorder.
        Object[] proxyArray = new Object[27];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[25] = new java.util.HashMap();
        proxyArray[1] = new java.util.HashSet();
        // The even slot stores the very same set as slot 1, not a new one, so anything added
        // through either slot would appear under the map key that uses slot 2.
        proxyArray[2] = (java.util.HashSet) proxyArray[1];
        proxyArray[3] = new java.util.HashSet();
        proxyArray[4] = (java.util.HashSet) proxyArray[3];
        proxyArray[5] = new java.util.HashSet();
        proxyArray[6] = (java.util.HashSet) proxyArray[5];
        proxyArray[7] = new java.util.HashSet();
        proxyArray[8] = (java.util.HashSet) proxyArray[7];
        proxyArray[9] = new java.util.HashSet();
        proxyArray[10] = (java.util.HashSet) proxyArray[9];
        proxyArray[11] = new java.util.HashSet();
        proxyArray[12] = (java.util.HashSet) proxyArray[11];
        proxyArray[13] = new java.util.HashSet();
        proxyArray[14] = (java.util.HashSet) proxyArray[13];
        proxyArray[15] = new java.util.HashSet();
        proxyArray[16] = (java.util.HashSet) proxyArray[15];
        proxyArray[17] = new java.util.HashSet();
        proxyArray[18] = (java.util.HashSet) proxyArray[17];
        proxyArray[19] = new java.util.HashSet();
        proxyArray[20] = (java.util.HashSet) proxyArray[19];
        proxyArray[21] = new java.util.HashSet();
        proxyArray[22] = (java.util.HashSet) proxyArray[21];
        proxyArray[23] = new java.util.HashSet();
        proxyArray[24] = (java.util.HashSet) proxyArray[23];
        // The sets are read from the even slots in order and paired with the puts below. Slot 2
        // goes to NodeInstanceEntity, slot 4 to JobEntity, and so on up to slot 24 for
        // PanacheEntity. The k-th put therefore uses slot 2k; for example, the sixth put,
        // AbstractEntity, uses slot 12.
        java.util.HashMap proxy13 = (java.util.HashMap) proxyArray[25];
        java.util.HashSet proxy14 = (java.util.HashSet) proxyArray[2];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.NodeInstanceEntity", proxy14);
        java.util.HashSet proxy15 = (java.util.HashSet) proxyArray[4];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.JobEntity", proxy15);
        java.util.HashSet proxy16 = (java.util.HashSet) proxyArray[6];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity", proxy16);
        java.util.HashSet proxy17 = (java.util.HashSet) proxyArray[8];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity", proxy17);
        java.util.HashSet proxy18 = (java.util.HashSet) proxyArray[10];
        ((java.util.Map) proxy13).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", proxy18);
        java.util.HashSet proxy19 = (java.util.HashSet) proxyArray[12];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.AbstractEntity", proxy19);
        java.util.HashSet proxy20 = (java.util.HashSet) proxyArray[14];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.AttachmentEntity", proxy20);
        java.util.HashSet proxy21 = (java.util.HashSet) proxyArray[16];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.CommentEntity", proxy21);
        java.util.HashSet proxy22 = (java.util.HashSet) proxyArray[18];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.MilestoneEntity", proxy22);
        java.util.HashSet proxy23 = (java.util.HashSet) proxyArray[20];
        ((java.util.Map) proxy13).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", proxy23);
        java.util.HashSet proxy24 = (java.util.HashSet) proxyArray[22];
        ((java.util.Map) proxy13).put("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity", proxy24);
        java.util.HashSet proxy25 = (java.util.HashSet) proxyArray[24];
        ((java.util.Map) proxy13).put("io.quarkus.hibernate.orm.panache.PanacheEntity", proxy25);
        // Slot 26 ends up holding the same map as slot 25, now with all twelve entries.
        proxyArray[26] = proxy13;
        // The recorder is created only after the map is complete, and it receives that one map
        // object through slot 26.
        proxyArray[0] = new io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder();
        java.util.HashMap proxy26 = (java.util.HashMap) proxyArray[26];
        ((io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder) proxyArray[0]).setNamedQueryMap((java.util.Map) proxy26);
    }
}
