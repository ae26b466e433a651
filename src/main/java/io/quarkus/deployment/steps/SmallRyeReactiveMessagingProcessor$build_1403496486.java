/*
 * Startup task that describes three blocking message consumers and passes them to
 * SmallRyeReactiveMessagingRecorder.createContext, storing the result in the startup context under
 * "proxykey115". Each consumer gets a QuarkusMediatorConfiguration (incoming channel, payload
 * class, method name, invoker class, acknowledgment) and a matching WorkerConfiguration naming the
 * method and its class. The 24-slot Object array is scratch storage: each object is built in one
 * slot, aliased in the next, and the aliases feed the lists. Classes are loaded by name through
 * the thread context class loader, so a class that cannot be found aborts the whole step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.quarkus.smallrye.reactivemessaging.runtime.WorkerConfiguration;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build_1403496486 implements StartupTask {
    public SmallRyeReactiveMessagingProcessor$build_1403496486() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        // Slot layout: 0 recorder; 1 to 9 the three mediator configurations, each with its
        // parameter-type array and alias; 10 and 11 the mediator list; 12 to 19 the worker
        // configurations and their list; 20 to 23 two empty lists.
        deploy_0(context, new Object[24]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_SmallRyeReactiveMessagingProcessor_build) {
        // Class.forName throws the checked ClassNotFoundException, which deploy_0 does not
        // declare, so every Throwable is caught and passed through rethrow unwrapped.
        try {

          // Capacity 3 matches the three mediator configurations added below; the list would still
          // grow if more were added.
          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[10] = new ArrayList(3);

            // First mediator, for job events: a SUBSCRIBER with production NONE and PAYLOAD
            // consumption, so the method receives only the payload and returns void, and
            // POST_PROCESSING acknowledges each message after the method has run.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2] = new QuarkusMediatorConfiguration();

            // Passing true to Class.forName initializes the event class on load. The same name is
            // resolved again below for the ingested payload type. The setters after it mark the
            // call as blocking with ordered execution and name the invoker class that performs it.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[1] = new Class[]{(Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true, Thread.currentThread().getContextClassLoader()))};

            ((Collection)((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).getIncoming()).add("kogito-jobs-events");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setParameterTypes((Class[])STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[1]);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setIngestedPayloadType((Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setMethodName("onJobEvent");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setBlocking(true);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setInvokerClass((Class)(Class.forName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_7fdb9f27341e71ab520278bdd3ff5f97c8312f90", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setBlockingExecutionOrdered(true);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setBeanId("56ae47d39f6d2fc0725206e7a8764239c522aa42");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setReturnType(void.class);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2]).setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));

            // Slot 3 is the same object as slot 2; the list below is filled from the alias slots.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[3] = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[2];

            // Second mediator, configured like the first but for process-instance events and
            // method onProcessInstanceEvent; it carries the same bean id string as the first.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5] = new QuarkusMediatorConfiguration();

            // The parameter types list a single class, the event type the method takes.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[4] = new Class[]{(Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader()))};

            ((Collection)((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).getIncoming()).add("kogito-processinstances-events");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setParameterTypes((Class[])STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[4]);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setIngestedPayloadType((Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setMethodName("onProcessInstanceEvent");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setBlocking(true);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setInvokerClass((Class)(Class.forName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_009cb547597451771cd488aad713b8c364c0c722", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setBlockingExecutionOrdered(true);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setBeanId("56ae47d39f6d2fc0725206e7a8764239c522aa42");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setReturnType(void.class);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5]).setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));

            // Slot 6 aliases the finished second configuration for the list below.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[6] = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[5];

            // Third mediator, again configured like the first, for user-task events and method
            // onUserTaskInstanceEvent.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8] = new QuarkusMediatorConfiguration();

            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[7] = new Class[]{(Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader()))};

            ((Collection)((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).getIncoming()).add("kogito-usertaskinstances-events");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setParameterTypes((Class[])STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[7]);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setIngestedPayloadType((Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setMethodName("onUserTaskInstanceEvent");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setConsumption(MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setBlocking(true);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setInvokerClass((Class)(Class.forName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_5f906f7f7e92269d60b973768ee1ee0078b8a029", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setBlockingExecutionOrdered(true);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setBeanId("56ae47d39f6d2fc0725206e7a8764239c522aa42");
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setReturnType(void.class);
            ((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8]).setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));

            // All three configurations are complete before any is added, and they go into the list
            // in the order jobs, process instances, user tasks.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[9] = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[8];

          ((Collection)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[10]).add((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[3]);

          ((Collection)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[10]).add((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[6]);

          ((Collection)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[10]).add((QuarkusMediatorConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[9]);

          // Slot 11 is the same ArrayList cast to List, and it becomes createContext's first
          // argument.
          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[11] = (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[10];

            // Worker list, also sized for its three entries.
            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[18] = new ArrayList(3);

                // Each WorkerConfiguration ties a consumer method name to its declaring class and
                // a pool name.
                STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[12] = new WorkerConfiguration();

                // All three workers get the literal pool name "<no-value>" rather than a null.
                STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[13] = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[12];

              ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[13]).setMethodName("onJobEvent");
              ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[13]).setClassName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer");
              ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[13]).setPoolName("<no-value>");

              // Second worker, for onProcessInstanceEvent in the same consumer class.
              STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[14] = new WorkerConfiguration();

            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[15] = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[14];

            ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[15]).setMethodName("onProcessInstanceEvent");
            ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[15]).setClassName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer");
            ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[15]).setPoolName("<no-value>");

              // Third worker, for onUserTaskInstanceEvent.
              STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[16] = new WorkerConfiguration();

            STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[17] = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[16];

            ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[17]).setMethodName("onUserTaskInstanceEvent");
            ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[17]).setClassName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer");
            ((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[17]).setPoolName("<no-value>");

          ((Collection)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[18]).add((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[13]);

          ((Collection)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[18]).add((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[15]);

          ((Collection)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[18]).add((WorkerConfiguration)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[17]);

          // Slot 19 is the worker list passed as createContext's second argument; workers are
          // listed in the same order as the mediators.
          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[19] = (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[18];

          // These two lists fill createContext's third and fourth parameters; nothing is added to
          // them, so both are passed empty.
          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[20] = new ArrayList();

          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[21] = (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[20];

          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[22] = new ArrayList();

          STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[23] = (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[22];

          // The recorder is created only after every argument is ready, and it is kept in slot 0.
          Object smallRyeReactiveMessagingProcessor_build = STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[0] = new SmallRyeReactiveMessagingRecorder();

            // The returned context is stored under "proxykey115", the key the initStatic
            // synthetic-bean task reads for its SmallRyeReactiveMessagingContext entry.
            context.putValue("proxykey115", ((SmallRyeReactiveMessagingRecorder)smallRyeReactiveMessagingProcessor_build).createContext((List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[11], (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[19], (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[21], (List)STEP_PARAM_SmallRyeReactiveMessagingProcessor_build[23]));

        } catch (Throwable t) {
            // rethrow always throws, so this throw never runs; it only tells Java that the catch
            // block ends here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
