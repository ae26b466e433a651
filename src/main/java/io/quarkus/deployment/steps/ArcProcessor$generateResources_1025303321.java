/*
 * Startup step that gets the Arc container from ArcRecorder, passing the ShutdownContext held in
 * the startup context, and stores it under "proxykey134". It then reads that container back and
 * passes it, with a list of the values under "proxykey49" and "proxykey132", to initBeanContainer,
 * storing the result under "proxykey136". Any throwable is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            params[0] = new ArcRecorder();
            Object object = context.getValue("io.quarkus.runtime.ShutdownContext");
            context.putValue("proxykey134",
                    ((ArcRecorder) params[0]).getContainer((ShutdownContext) object));
            params[1] = new ArrayList(2);
            List list_1 = (List) params[1];
            Object object_1 = context.getValue("proxykey49");
            list_1.add(object_1);
            Object object_2 = context.getValue("proxykey132");
            list_1.add(object_2);
            params[2] = list_1;
            // Reads back the container stored just above, so that put must come before this read.
            object = context.getValue("proxykey134");
            List list = (List) params[2];
            context.putValue("proxykey136",
                    ((ArcRecorder) params[0]).initBeanContainer((ArcContainer) object, list));
        } catch (Throwable throwable) {
            // rethrow never returns normally; its RuntimeException return type only lets this be a
            // throw statement that ends the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
