/*
 * Builds the Hibernate ORM boot state at application startup and hands it to the Hibernate
 * recorder. deploy names the build step, allocates an 89-slot object array and passes it to
 * deploy_0. deploy_0 fills the array slot by slot: entity names, persistence-unit properties, a
 * persistence-unit definition, a scanner with class descriptors, and a map of proxy-class details.
 * Many slots hold a second reference to an object in an earlier slot, and a container often sits
 * at a higher index than the objects put into it. The last call feeds those objects to
 * initMetadata and stores its result in the startup context under a fixed key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * A StartupTask whose only state is the local array passed between its two methods, so each deploy
 * call starts from fresh objects.
 */
public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    /**
     * Entry point called with the shared startup context; it does no work of its own beyond naming
     * the step and sizing the slot array.
     */
    @Override
    public void deploy(StartupContext context) {
        // Sets the step name before any recorder call runs, so the context reports failures from
        // deploy_0 under HibernateOrmProcessor.build.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The size must cover the highest slot written in deploy_0, which is 88. A new value
        // stored at slot 89 or above would throw ArrayIndexOutOfBoundsException unless this length
        // grows with it.
        Object[] allRecorders = new Object[89];
        // deploy_0 writes every slot it reads before reading it, so the array needs no setup here.
        deploy_0(context, allRecorders);
    }

    /**
     * Works through the array in one pass, with no branches or loops. Each slot is written once,
     * and many odd/even pairs hold the same reference under a second index. Reordering steps is
     * only safe while every slot is still written before the first line that reads it.
     */
    public void deploy_0(StartupContext context, Object[] allRecorders) {
        // Slot 0 holds the recorder that is reused for every recorder call below, including the
        // final initMetadata.
        allRecorders[0] = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        // A local typed reference to the same instance in slot 0, so the calls below need no
        // casts.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = ((io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder) allRecorders[0]);
        // Runs before any persistence unit is enlisted or any metadata is built.
        recorder.callHibernateFeatureInit(true);

        // A TreeSet keeps the eight entity names in natural String order and drops duplicates.
        // Adding a name that is already present leaves the set unchanged.
        allRecorders[1] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.AttachmentEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.CommentEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.JobEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.MilestoneEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.NodeInstanceEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity");
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[1])).add("org.kie.kogito.persistence.postgresql.model.CacheEntity");

        // Slot 2 points to the same TreeSet as slot 1, so the recorder receives the set built
        // above and not a copy.
        allRecorders[2] = ((java.util.TreeSet) allRecorders[1]);
        // Enlists one persistence unit covering the eight sorted entity names.
        recorder.enlistPersistenceUnit((java.util.Set) allRecorders[2]);

        // Capacity 1 matches the single persistence-unit definition added at the end of this
        // block. A second unit would only grow the list.
        allRecorders[11] = new java.util.ArrayList<io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition>(1);

        // Created before its inputs exist; slots 3 through 7 are filled first, and only then do
        // the setters below write them into this object.
        allRecorders[8] = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();

        // Entries go in through Map.put, not setProperty, so non-String values such as the
        // SharedCacheMode and SequenceMismatchStrategy enums and the Boolean flags are kept with
        // their own types. Properties extends Hashtable, so a null key or value here would throw
        // NullPointerException.
        allRecorders[3] = new java.util.Properties();
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.order_by.default_null_ordering", "none");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("javax.persistence.sharedCache.mode", javax.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusPostgreSQL10Dialect");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.cache.use_query_cache", true);
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.hbm2ddl.charset_name", "UTF-8");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.query.plan_cache_max_size", "2048");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.id.sequence.increment_size_mismatch_strategy", org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE"));
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.cache.use_reference_entries", true);
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.cache.use_second_level_cache", true);
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.jdbc.time_zone", "UTC");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.hbm2ddl.import_files", "");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.default_batch_fetch_size", "16");
        ((java.util.Map) ((java.util.Properties) allRecorders[3])).put("hibernate.batch_fetch_style", "PADDED");

        // Slot 4 is the same Properties object as slot 3; setPuProperties below receives it
        // through this slot.
        allRecorders[4] = ((java.util.Properties) allRecorders[3]);
        // ofNullable on a non-null literal always yields a present Optional. Its text is the same
        // as the unit name passed to setPuName below.
        allRecorders[5] = java.util.Optional.ofNullable("<default>");

        // Capacity 12 equals the number of names added. This list keeps insertion order and allows
        // duplicates. It has twelve names: the eight in the TreeSet plus
        // ProcessInstanceErrorEntity, AbstractEntity, PanacheEntity and PanacheEntityBase.
        allRecorders[6] = new java.util.ArrayList<java.lang.String>(12);
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.persistence.postgresql.model.CacheEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.AttachmentEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.MilestoneEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.NodeInstanceEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.JobEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.AbstractEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("org.kie.kogito.index.postgresql.model.CommentEntity");
        ((java.util.Collection) ((java.util.List) allRecorders[6])).add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");

        // Slot 7 aliases the list in slot 6. The setters that follow fill every field of the
        // serialized definition in slot 8 from slots 4, 5 and 7 and from fixed values: JTA
        // transactions, no multitenancy, not reactive, unquoted identifiers, and empty lists of
        // integration descriptors and XML mapping bindings.
        allRecorders[7] = ((java.util.List) allRecorders[6]);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setPuName("<default>");
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setPuTransactionType(javax.persistence.spi.PersistenceUnitTransactionType.valueOf("JTA"));
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setPuProperties((java.util.Properties) allRecorders[4]);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setMultitenancyStrategy(org.hibernate.MultiTenancyStrategy.valueOf("NONE"));
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setReactive(false);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setPuUseQuotedIdentifiers(false);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setFromPersistenceXml(false);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setIntegrationStaticDescriptors(java.util.Collections.emptyList());
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setDataSource((java.util.Optional) allRecorders[5]);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setPuManagedClassNames((java.util.List) allRecorders[7]);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]).setXmlMappingBindings(java.util.Collections.emptyList());

        // Slot 9 aliases slot 8, and the only read of slot 9 is in the deserialize call below.
        allRecorders[9] = ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[8]);
        // Substitution.deserialize turns the serialized form into a
        // QuarkusPersistenceUnitDefinition. It comes after every setter on slot 8, so the fully
        // filled form is what it receives. The result is cast and added to the list from slot 11
        // on the next line.
        allRecorders[10] = ((io.quarkus.runtime.ObjectSubstitution) new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution()).deserialize(((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) allRecorders[9]));
        ((java.util.Collection) ((java.util.List) allRecorders[11])).add(((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition) allRecorders[10]));

        // Slot 12 aliases the list of definitions, now holding exactly one element; initMetadata
        // takes it as its first argument.
        allRecorders[12] = ((java.util.List) allRecorders[11]);

        // The scanner is created first and only gets its class and package descriptor sets once
        // both are built, at the two setters below slot 138.
        allRecorders[33] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();

        // A HashSet, so the order in which the descriptors are later iterated is not the order in
        // which they are added here.
        allRecorders[29] = new java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>();

        // Each descriptor follows the same three steps: create it, set its categorization to
        // MODEL, and set its class name. The eight names are the same eight as in the TreeSet from
        // slot 1.
        allRecorders[13] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[13]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[13]).setName("org.kie.kogito.index.postgresql.model.MilestoneEntity");
        // Even slots 14 through 28 alias the descriptors in the odd slots 13 through 27. Only the
        // even slots are read when the descriptors are added to the set.
        allRecorders[14] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[13]);
        // Same create, categorize and name sequence as slot 13, for the next entity.
        allRecorders[15] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[15]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[15]).setName("org.kie.kogito.index.postgresql.model.AttachmentEntity");
        allRecorders[16] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[15]);
        allRecorders[17] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[17]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[17]).setName("org.kie.kogito.persistence.postgresql.model.CacheEntity");
        allRecorders[18] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[17]);
        allRecorders[19] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[19]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[19]).setName("org.kie.kogito.index.postgresql.model.JobEntity");
        allRecorders[20] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[19]);
        allRecorders[21] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[21]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[21]).setName("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity");
        allRecorders[22] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[21]);
        allRecorders[23] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[23]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[23]).setName("org.kie.kogito.index.postgresql.model.NodeInstanceEntity");
        allRecorders[24] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[23]);
        allRecorders[25] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[25]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[25]).setName("org.kie.kogito.index.postgresql.model.CommentEntity");
        allRecorders[26] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[25]);
        allRecorders[27] = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[27]).setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[27]).setName("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity");
        // Last of the eight descriptors. The eight adds below put the aliased instances from slots
        // 14 to 28 into the HashSet in slot 29.
        allRecorders[28] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[27]);
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[14]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[16]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[18]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[20]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[22]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[24]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[26]));
        ((java.util.Collection) ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29])).add(((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) allRecorders[28]));

        // Slot 30 aliases the filled descriptor set, and setClassDescriptors reads it through this
        // slot.
        allRecorders[30] = ((java.util.HashSet<io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl>) allRecorders[29]);
        // The package descriptor set stays empty: nothing is added to it before the scanner
        // receives it.
        allRecorders[31] = new java.util.HashSet();

        // Slot 32 aliases the empty set. The scanner gets both sets only after the class
        // descriptor set is complete.
        allRecorders[32] = ((java.util.HashSet) allRecorders[31]);
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner) allRecorders[33]).setClassDescriptors(((java.util.Set) allRecorders[30]));
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner) allRecorders[33]).setPackageDescriptors(((java.util.Set) allRecorders[32]));

        // initMetadata reads the configured scanner through slot 34, typed as Hibernate's Scanner
        // interface.
        allRecorders[34] = ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner) allRecorders[33]);
        // An empty insertion-ordered set, passed unchanged as the third initMetadata argument.
        allRecorders[35] = new java.util.LinkedHashSet();

        // Slot 36 aliases the empty set in slot 35.
        allRecorders[36] = ((java.util.LinkedHashSet) allRecorders[35]);
        // Slot 87 holds the proxy container; it receives its map only after all twelve entries are
        // in place.
        allRecorders[87] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();

        // Keyed by entity class name. Each key is put once below, so no entry replaces another.
        allRecorders[85] = new java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>();

        // Each proxy entry uses four slots: the holder at the highest index is created first, then
        // its interface set, an alias of that set, and after the two setters an alias of the
        // holder.
        allRecorders[39] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        // The interface set always holds the single name org.hibernate.proxy.HibernateProxy. Each
        // holder gets a set of its own, so changing one holder's set leaves the others unchanged.
        allRecorders[37] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[37])).add("org.hibernate.proxy.HibernateProxy");

        // Interfaces are set before the class name, and the class name starts with the entity name
        // it will be keyed under in the map.
        allRecorders[38] = ((java.util.TreeSet) allRecorders[37]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[39]).setProxyInterfaces(((java.util.Set) allRecorders[38]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[39]).setClassName("org.kie.kogito.index.postgresql.model.NodeInstanceEntity$HibernateProxy$pyAXmK7H");

        // Slot 40 is read at the first map put below. The next holder, at slot 43, begins the same
        // pattern again four slots higher.
        allRecorders[40] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[39]);
        allRecorders[43] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[41] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[41])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[42] = ((java.util.TreeSet) allRecorders[41]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[43]).setProxyInterfaces(((java.util.Set) allRecorders[42]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[43]).setClassName("org.kie.kogito.index.postgresql.model.JobEntity$HibernateProxy$s68AU9J5");

        // Holders are read from slots 40, 44, 48 and so on up to 84, each four above the last.
        allRecorders[44] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[43]);
        allRecorders[47] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[45] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[45])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[46] = ((java.util.TreeSet) allRecorders[45]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[47]).setProxyInterfaces(((java.util.Set) allRecorders[46]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[47]).setClassName("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity$HibernateProxy$Ca0DEssF");

        // Same pattern for the ProcessInstanceEntity proxy details, which are read from slot 48.
        allRecorders[48] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[47]);
        allRecorders[51] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[49] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[49])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[50] = ((java.util.TreeSet) allRecorders[49]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[51]).setProxyInterfaces(((java.util.Set) allRecorders[50]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[51]).setClassName("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity$HibernateProxy$CqQl3Ctf");

        allRecorders[52] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[51]);
        allRecorders[55] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[53] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[53])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[54] = ((java.util.TreeSet) allRecorders[53]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[55]).setProxyInterfaces(((java.util.Set) allRecorders[54]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[55]).setClassName("org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$BjtQDUZ3");

        // CacheEntity sits in a different package from the other entities, but its proxy entry
        // follows the same steps.
        allRecorders[56] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[55]);
        allRecorders[59] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[57] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[57])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[58] = ((java.util.TreeSet) allRecorders[57]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[59]).setProxyInterfaces(((java.util.Set) allRecorders[58]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[59]).setClassName("org.kie.kogito.index.postgresql.model.AttachmentEntity$HibernateProxy$Vn66hVVb");

        allRecorders[60] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[59]);
        allRecorders[63] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[61] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[61])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[62] = ((java.util.TreeSet) allRecorders[61]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[63]).setProxyInterfaces(((java.util.Set) allRecorders[62]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[63]).setClassName("org.kie.kogito.index.postgresql.model.CommentEntity$HibernateProxy$I6uXlSvv");

        allRecorders[64] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[63]);
        allRecorders[67] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[65] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[65])).add("org.hibernate.proxy.HibernateProxy");

        // This entry and the last three below cover the names that are in the twelve-name managed
        // list but not among the eight scanner descriptors.
        allRecorders[66] = ((java.util.TreeSet) allRecorders[65]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[67]).setProxyInterfaces(((java.util.Set) allRecorders[66]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[67]).setClassName("org.kie.kogito.index.postgresql.model.AbstractEntity$HibernateProxy$WZEHfOq6");

        allRecorders[68] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[67]);
        allRecorders[71] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[69] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[69])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[70] = ((java.util.TreeSet) allRecorders[69]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[71]).setProxyInterfaces(((java.util.Set) allRecorders[70]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[71]).setClassName("org.kie.kogito.index.postgresql.model.MilestoneEntity$HibernateProxy$Fyc7faVh");

        allRecorders[72] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[71]);
        allRecorders[75] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[73] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[73])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[74] = ((java.util.TreeSet) allRecorders[73]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[75]).setProxyInterfaces(((java.util.Set) allRecorders[74]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[75]).setClassName("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity$HibernateProxy$pVblhtri");

        allRecorders[76] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[75]);
        allRecorders[79] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[77] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[77])).add("org.hibernate.proxy.HibernateProxy");

        // Same single HibernateProxy interface as every other holder, here for the
        // PanacheEntityBase proxy class.
        allRecorders[78] = ((java.util.TreeSet) allRecorders[77]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[79]).setProxyInterfaces(((java.util.Set) allRecorders[78]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[79]).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$gcYlUXim");

        allRecorders[80] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[79]);
        allRecorders[83] = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();

        allRecorders[81] = new java.util.TreeSet();
        ((java.util.Collection) ((java.util.TreeSet) allRecorders[81])).add("org.hibernate.proxy.HibernateProxy");

        allRecorders[82] = ((java.util.TreeSet) allRecorders[81]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[83]).setProxyInterfaces(((java.util.Set) allRecorders[82]));
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[83]).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$kyd61zph");

        // The twelfth and last holder. The twelve puts that follow give the map one entry for each
        // name in the managed-class list from slot 6.
        allRecorders[84] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[83]);
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.NodeInstanceEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[40]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.JobEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[44]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[48]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[52]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[56]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.AttachmentEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[60]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.CommentEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[64]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.AbstractEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[68]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.MilestoneEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[72]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[76]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[80]));
        ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) allRecorders[84]));

        // Slot 86 aliases the filled map, so setProxies gets all twelve entries at once.
        allRecorders[86] = ((java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>) allRecorders[85]);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) allRecorders[87]).setProxies(((java.util.Map) allRecorders[86]));

        // Slot 88 aliases the proxy container, which is passed as the fourth initMetadata
        // argument.
        allRecorders[88] = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) allRecorders[87]);
        // initMetadata takes the single-definition list, the scanner, the empty set and the
        // proxies, in that order, and must run last because it reads slots 12, 34, 36 and 88. Its
        // return value is stored in the shared startup context under the key proxykey132.
        context.putValue("proxykey132", recorder.initMetadata(((java.util.List) allRecorders[12]), ((org.hibernate.boot.archive.scan.spi.Scanner) allRecorders[34]), ((java.util.Collection) allRecorders[36]), ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) allRecorders[88])));
    }
}
