/*
 * Startup step that builds thirteen ConfigRecorder.ConfigValidationMetadata entries, each naming a
 * configuration property with a type and a value string, collects them in a HashSet and passes
 * that set to ConfigRecorder.validateConfigProperties. It reads nothing from the startup context
 * and stores nothing in it, so it depends on no values other steps store. Every entry gets
 * Collections.emptyList() as its third argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // 29 slots: 13 entries each stored twice (odd indexes 1 to 25 and the even index after
        // each), the set at 27 and again at 28, and the recorder at 0; 13 × 2 + 2 + 1 = 29.
        deploy_0(context, new Object[29]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The set is created first but filled only after all entries exist; a HashSet keeps no
        // insertion order and merges entries that are equal by their own equals.
        params[27] = new HashSet();
        // Collections.emptyList() returns a shared immutable list, so each new local still refers
        // to the same empty instance.
        List list = Collections.emptyList();
        // The arguments are a property name, a type written as a class or primitive name, the
        // list, and a value string in that type's form, here "true" for Boolean.
        params[1] = new ConfigRecorder.ConfigValidationMetadata("kogito.data-index.domain-indexing", "java.lang.Boolean",
                list, "true");
        params[2] = (ConfigRecorder.ConfigValidationMetadata) params[1];
        List list_1 = Collections.emptyList();
        params[3] = new ConfigRecorder.ConfigValidationMetadata("quarkus.oidc.enabled", "java.lang.Boolean", list_1,
                "false");
        params[4] = (ConfigRecorder.ConfigValidationMetadata) params[3];
        List list_2 = Collections.emptyList();
        params[5] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", list_2, "60");
        params[6] = (ConfigRecorder.ConfigValidationMetadata) params[5];
        List list_3 = Collections.emptyList();
        params[7] = new ConfigRecorder.ConfigValidationMetadata("kogito.protobuf.watch", "java.lang.Boolean", list_3,
                "false");
        params[8] = (ConfigRecorder.ConfigValidationMetadata) params[7];
        List list_4 = Collections.emptyList();
        params[9] = new ConfigRecorder.ConfigValidationMetadata("smallrye-messaging-strict-binding", "boolean", list_4,
                "false");
        params[10] = (ConfigRecorder.ConfigValidationMetadata) params[9];
        List list_5 = Collections.emptyList();
        params[11] = new ConfigRecorder.ConfigValidationMetadata("smallrye.messaging.emitter.default-buffer-size", "int",
                list_5, "128");
        params[12] = (ConfigRecorder.ConfigValidationMetadata) params[11];
        List list_6 = Collections.emptyList();
        params[13] = new ConfigRecorder.ConfigValidationMetadata("kogito.data-index.vertx-graphql.ui.tenant",
                "java.lang.String", list_6, "web-app-tenant");
        params[14] = (ConfigRecorder.ConfigValidationMetadata) params[13];
        List list_7 = Collections.emptyList();
        params[15] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", list_7,
                "false");
        params[16] = (ConfigRecorder.ConfigValidationMetadata) params[15];
        List list_8 = Collections.emptyList();
        params[17] = new ConfigRecorder.ConfigValidationMetadata("kogito.data-index.vertx-graphql.ui.path",
                "java.lang.String", list_8, "/graphiql");
        params[18] = (ConfigRecorder.ConfigValidationMetadata) params[17];
        List list_9 = Collections.emptyList();
        // Same type and value as the smallrye.messaging buffer-size entry but under another
        // property name, so it is a separate object.
        params[19] = new ConfigRecorder.ConfigValidationMetadata("mp.messaging.emitter.default-buffer-size", "int", list_9,
                "128");
        params[20] = (ConfigRecorder.ConfigValidationMetadata) params[19];
        List list_10 = Collections.emptyList();
        params[21] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle",
                "java.lang.String", list_10, "rootCause");
        params[22] = (ConfigRecorder.ConfigValidationMetadata) params[21];
        List list_11 = Collections.emptyList();
        params[23] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome",
                "java.lang.String", list_11, "UP");
        params[24] = (ConfigRecorder.ConfigValidationMetadata) params[23];
        List list_12 = Collections.emptyList();
        // This entry has null as its fourth argument instead of a value string.
        params[25] = new ConfigRecorder.ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean",
                list_12, null);
        params[26] = (ConfigRecorder.ConfigValidationMetadata) params[25];
        // Adds each entry from its even slot, which holds the same object as the odd slot before
        // it; the unchecked cast relies on slot 27 holding the HashSet.
        Set<ConfigRecorder.ConfigValidationMetadata> metadataSet = (Set<ConfigRecorder.ConfigValidationMetadata>) params[27];
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[2]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[4]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[6]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[8]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[10]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[12]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[14]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[16]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[18]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[20]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[22]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[24]);
        metadataSet.add((ConfigRecorder.ConfigValidationMetadata) params[26]);
        params[28] = metadataSet;
        // The recorder is created last, once the set is complete, and validateConfigProperties
        // receives the set through slot 28.
        params[0] = new ConfigRecorder();
        ((ConfigRecorder) params[0]).validateConfigProperties((Set<ConfigRecorder.ConfigValidationMetadata>) params[28]);
    }
}
