/*
 * Builds security checks and binds them to interceptor methods. It first creates eight
 * SecurityCheck values, two each from rolesAllowed, permitAll, authenticated and denyAll, and
 * stores each under its own key from proxykey94 to proxykey101. It then stores a builder under
 * proxykey103. For each of the four interceptor classes it calls addMethod twice: once for the
 * constructor "<init>" with no parameter types, and once for intercept with one InvocationContext
 * parameter. A final create call finishes the builder. Each check is read back from the context
 * after it was stored, so the puts must stay ahead of the matching gets.
 */
package io.quarkus.deployment.steps;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$gatherSecurityChecks_364299317() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Slot 0 holds the recorder, and slots 1 and 2 hold the two role arrays. Slots 3, 5, 7 and
        // 9 hold empty constructor parameter lists. Slots 4, 6, 8 and 10 each hold the one-element
        // list naming InvocationContext.
        Object[] proxyArray = new Object[11];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        // Each rolesAllowed call gets its own freshly built one-element array: slot 1 here and
        // slot 2 for the second call. The two checks therefore never share an array.
        java.lang.String[] fpp = new java.lang.String[1];
        java.lang.String[] proxy1 = fpp;
        fpp[0] = "";
        proxyArray[1] = proxy1;
        proxyArray[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        java.lang.String[] proxy2 = (java.lang.String[]) proxyArray[1];
        io.quarkus.security.runtime.SecurityCheckRecorder proxy3 = (io.quarkus.security.runtime.SecurityCheckRecorder) proxyArray[0];
        // proxykey94 is later bound to the RolesAllowedInterceptor constructor.
        io.quarkus.security.spi.runtime.SecurityCheck proxy4 = proxy3.rolesAllowed(proxy2);
        context.putValue("proxykey94", proxy4);
        java.lang.String[] fpp2 = new java.lang.String[1];
        java.lang.String[] proxy5 = fpp2;
        fpp2[0] = "";
        proxyArray[2] = proxy5;
        // proxykey95 is later bound to RolesAllowedInterceptor.intercept.
        io.quarkus.security.spi.runtime.SecurityCheck proxy6 = proxy3.rolesAllowed((java.lang.String[]) proxyArray[2]);
        context.putValue("proxykey95", proxy6);
        // The two permitAll checks are bound as follows: proxykey96 to the PermitAllInterceptor
        // constructor and proxykey97 to its intercept method.
        io.quarkus.security.spi.runtime.SecurityCheck proxy7 = proxy3.permitAll();
        context.putValue("proxykey96", proxy7);
        io.quarkus.security.spi.runtime.SecurityCheck proxy8 = proxy3.permitAll();
        context.putValue("proxykey97", proxy8);
        // The two authenticated checks are bound as follows: proxykey98 to the
        // AuthenticatedInterceptor constructor and proxykey99 to its intercept method.
        io.quarkus.security.spi.runtime.SecurityCheck proxy9 = proxy3.authenticated();
        context.putValue("proxykey98", proxy9);
        io.quarkus.security.spi.runtime.SecurityCheck proxy10 = proxy3.authenticated();
        context.putValue("proxykey99", proxy10);
        // The two denyAll checks are bound as follows: proxykey100 to the DenyAllInterceptor
        // constructor and proxykey101 to its intercept method.
        io.quarkus.security.spi.runtime.SecurityCheck proxy11 = proxy3.denyAll();
        context.putValue("proxykey100", proxy11);
        io.quarkus.security.spi.runtime.SecurityCheck proxy12 = proxy3.denyAll();
        context.putValue("proxykey101", proxy12);
        // The builder is stored under proxykey103 and fetched again before each addMethod. Nothing
        // writes that key in between, so all eight registrations go into the same builder.
        io.quarkus.runtime.RuntimeValue proxy13 = proxy3.newBuilder();
        context.putValue("proxykey103", proxy13);
        // An empty parameter-type array together with the method name "<init>" selects the
        // no-argument constructor.
        proxyArray[3] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue proxy14 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy15 = (java.lang.String[]) proxyArray[3];
        io.quarkus.security.spi.runtime.SecurityCheck proxy16 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey98");
        // addMethod takes the builder, the class name, the method name, the parameter type names
        // and the check, in that order.
        proxy3.addMethod(proxy14, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", proxy15, proxy16);
        java.lang.String[] fpp3 = new java.lang.String[1];
        java.lang.String[] proxy17 = fpp3;
        // Parameter types are given as fully qualified class name strings; this one-element list
        // matches an intercept method with a single InvocationContext parameter.
        fpp3[0] = "javax.interceptor.InvocationContext";
        proxyArray[4] = proxy17;
        io.quarkus.runtime.RuntimeValue proxy18 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy19 = (java.lang.String[]) proxyArray[4];
        io.quarkus.security.spi.runtime.SecurityCheck proxy20 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey99");
        proxy3.addMethod(proxy18, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", proxy19, proxy20);
        proxyArray[5] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue proxy21 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy22 = (java.lang.String[]) proxyArray[5];
        io.quarkus.security.spi.runtime.SecurityCheck proxy23 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey100");
        proxy3.addMethod(proxy21, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", proxy22, proxy23);
        java.lang.String[] fpp4 = new java.lang.String[1];
        java.lang.String[] proxy24 = fpp4;
        fpp4[0] = "javax.interceptor.InvocationContext";
        proxyArray[6] = proxy24;
        io.quarkus.runtime.RuntimeValue proxy25 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy26 = (java.lang.String[]) proxyArray[6];
        io.quarkus.security.spi.runtime.SecurityCheck proxy27 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey101");
        proxy3.addMethod(proxy25, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", proxy26, proxy27);
        proxyArray[7] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue proxy28 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy29 = (java.lang.String[]) proxyArray[7];
        io.quarkus.security.spi.runtime.SecurityCheck proxy30 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey94");
        // Here the check read under proxykey94 comes from the first rolesAllowed call.
        proxy3.addMethod(proxy28, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", proxy29, proxy30);
        java.lang.String[] fpp5 = new java.lang.String[1];
        java.lang.String[] proxy31 = fpp5;
        fpp5[0] = "javax.interceptor.InvocationContext";
        proxyArray[8] = proxy31;
        io.quarkus.runtime.RuntimeValue proxy32 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy33 = (java.lang.String[]) proxyArray[8];
        io.quarkus.security.spi.runtime.SecurityCheck proxy34 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey95");
        proxy3.addMethod(proxy32, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", proxy33, proxy34);
        proxyArray[9] = new java.lang.String[0];
        io.quarkus.runtime.RuntimeValue proxy35 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy36 = (java.lang.String[]) proxyArray[9];
        io.quarkus.security.spi.runtime.SecurityCheck proxy37 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey96");
        proxy3.addMethod(proxy35, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", proxy36, proxy37);
        java.lang.String[] fpp6 = new java.lang.String[1];
        java.lang.String[] proxy38 = fpp6;
        fpp6[0] = "javax.interceptor.InvocationContext";
        proxyArray[10] = proxy38;
        io.quarkus.runtime.RuntimeValue proxy39 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        java.lang.String[] proxy40 = (java.lang.String[]) proxyArray[10];
        io.quarkus.security.spi.runtime.SecurityCheck proxy41 = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey97");
        proxy3.addMethod(proxy39, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", proxy40, proxy41);
        io.quarkus.runtime.RuntimeValue proxy42 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey103");
        // create runs after all eight addMethod calls, so the builder already holds every entry
        // when it is finished.
        proxy3.create(proxy42);
    }
}
