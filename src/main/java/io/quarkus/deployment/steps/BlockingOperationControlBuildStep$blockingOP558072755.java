/*
 * Startup step that wraps the value stored under "proxykey30" in the startup context in a
 * one-element list and hands that list to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Capacity 1 matches the single element added; the same list is then kept in both slot 1
        // and slot 2.
        params[1] = new ArrayList(1);
        List list = (List) params[1];
        Object object = context.getValue("proxykey30");
        list.add(object);
        params[2] = list;
        params[0] = new BlockingOperationRecorder();
        List list_1 = (List) params[2];
        ((BlockingOperationRecorder) params[0]).control(list_1);
    }
}
