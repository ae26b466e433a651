/*
 * Prepares the Narayana JTA transaction manager with one NarayanaJtaRecorder. deploy_0 registers
 * shutdown handling with the ShutdownContext from the context, sets a Properties object as
 * defaults and disables the transaction status manager. It then applies the same
 * TransactionManagerConfiguration three times: for the node name, the default timeout and the
 * general config. Nothing is put back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ShutdownContext;

import java.util.Properties;

public class NarayanaJtaProcessor$build_75739834 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        Object[] slots = new Object[4];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new NarayanaJtaRecorder();
        ((NarayanaJtaRecorder) slots[0]).handleShutdown((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The Properties object is new and holds no entries when passed to setDefaultProperties.
        slots[1] = new java.util.Properties();
        slots[2] = slots[1];
        ((NarayanaJtaRecorder) slots[0]).setDefaultProperties((Properties) slots[2]);
        ((NarayanaJtaRecorder) slots[0]).disableTransactionStatusManager();
        slots[3] = io.quarkus.runtime.generated.Config.TransactionManagerConfiguration;
        ((NarayanaJtaRecorder) slots[0]).setNodeName((TransactionManagerConfiguration) slots[3]);
        ((NarayanaJtaRecorder) slots[0]).setDefaultTimeout((TransactionManagerConfiguration) slots[3]);
        ((NarayanaJtaRecorder) slots[0]).setConfig((TransactionManagerConfiguration) slots[3]);
    }
}
