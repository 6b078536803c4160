/*
 * Wires a graph of providers for an Android component from a single Context: the context is
 * wrapped once, then each provider is built from ones created before it, with several wrapped by
 * MemoizedProvider.provider. The constructor and one dispatch branch perform the same wiring into
 * the public fields, and the other dispatch branches read those fields, so wiring has to finish
 * before getContextBinder or getCachedBooleanSource is used. Every accessor funnels an int id
 * through dispatch or staticDispatch, whose switch is taken on the id modulo a divisor computed at
 * runtime from DispatchKey.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Holds every wired dependency in public fields, so any holder of the component can read or
 * replace them between calls.
 */
public final class AppComponent implements ClientComponent2 {
    /**
     * Raw context from the builder, kept apart from its provider because the connection-state
     * branch of dispatch passes it directly.
     */
    public Context context;
    /**
     * Wrapped form of the same context, fed to most context-dependent providers below.
     */
    public Provider3<Context> contextProvider;
    public ContentResolverProvider contentResolverProvider;
    public LocationManagerProvider2 locationManagerProvider;
    public ContentServicesProvider contentServicesProvider;
    public ContextProvider3 contextProvider3;
    public ContextProviderAdapter contextProviderAdapter;
    public Provider3<ComponentCache> componentCacheProvider;
    public SupportChecker supportChecker;
    public SuppliedFactory suppliedFactory;
    public ModuleProvider moduleProvider;
    public Provider3<ExecutorService> executorServiceProvider;
    public Provider3<Scheduler2> schedulerProvider;
    public ProviderWrapper4 providerWrapper4;
    public Provider3<TransformerTwo> transformerProvider;
    public ObservableTimeProvider observableTimeProvider;
    public ResolvedStringProvider resolvedStringProvider;
    public ViewModelFactory42 viewModelFactory;
    public ViewModelSupplier viewModelSupplier;
    public ServiceFactory3 serviceFactory;
    public Provider3<OperatorFactory3> operatorFactoryProvider;
    /**
     * Declared as Provider3<ProviderHolder> but holds a ComponentProvider constructed with this
     * component.
     */
    public Provider3<ProviderHolder> componentProvider;
    public Provider3<OperatorRegistry> operatorRegistryProvider;
    public Provider3<DataStore> dataStoreProvider;
    public ProviderChain providerChain;
    public TripleProvider tripleProvider;
    public ValueProviderAdapter valueProviderAdapter;
    public BundleProvider bundleProvider;
    public SettingsProvider settingsProvider;
    public Provider3<SettingsResult> settingsResultProvider;
    public DependencyProvider dependencyProvider;
    public PairSupplier pairSupplier;
    public CompositeProvider compositeProvider;
    public ProviderWrapper providerWrapper;
    /**
     * Built from SchedulerFactory, separate from schedulerProvider; SchedulerSupplier receives
     * both this and the executor-backed providers.
     */
    public Provider3<Scheduler2> defaultSchedulerProvider;
    public Provider3<ExecutorService> backgroundExecutorProvider;
    public SchedulerSupplier schedulerSupplier;
    public ProviderFactory10 providerFactory;
    public ContextBinderFactory contextBinderFactory;
    /**
     * Supplies the ContextBinder returned by the binder branch of dispatch.
     */
    public Provider3<ContextBinder> dataProvider;
    public PageObserverToggle pageObserverToggle;

    /**
     * The order of assignments is a dependency order: each constructor call takes providers
     * assigned on earlier lines, and a field read before its assignment is still null.
     */
    public AppComponent(ContextInjector builder) {
        context = builder.context;
        // The single NullableValue is stored as contextProvider and also used, through a cast, as
        // the ValueFactory for the content resolver provider, so both see the same context.
        ValueFactory contextFactory = (ValueFactory) (contextProvider = NullableValue.of(builder.context));
        contentResolverProvider = new ContentResolverProvider(contextFactory);
        LocationManagerProvider2 locationManager = locationManagerProvider = new LocationManagerProvider2(contextProvider);
        contentServicesProvider = new ContentServicesProvider(contentResolverProvider, locationManager);
        contextProvider3 = new ContextProvider3(contextProvider);
        ContextProviderAdapter adapter = contextProviderAdapter =
                new ContextProviderAdapter(SingletonSupplier.create(), contextProvider3);
        // Takes the adapter built just above; it is wrapped with MemoizedProvider.provider, unlike
        // the plain provider instances around it.
        componentCacheProvider = MemoizedProvider.provider(new ContextArrayProviderFactory(contextProvider, adapter));
        SupportChecker checker = supportChecker = new SupportChecker(contextProvider, SingletonSupplier.INSTANCE);
        suppliedFactory = new SuppliedFactory(contentServicesProvider, componentCacheProvider, contextProvider3, checker);
        moduleProvider = new ModuleProvider(ModuleDefaults.create());
        executorServiceProvider = MemoizedProvider.provider(ExecutorFactory.getInstance());
        schedulerProvider = MemoizedProvider.provider(new ExecutorServiceSupplier(executorServiceProvider));
        // The ProviderWrapper4 instance is kept in its own field and also wrapped as
        // transformerProvider, which the ContextBinderFactory later receives.
        transformerProvider = MemoizedProvider.provider(providerWrapper4 = new ProviderWrapper4(schedulerProvider));
        observableTimeProvider = new ObservableTimeProvider(contextProvider);
        ResolvedStringProvider resolved = resolvedStringProvider =
                new ResolvedStringProvider(SingletonSupplier.INSTANCE, ResolverDefaults.create(), suppliedFactory);
        viewModelFactory = new ViewModelFactory42(contextProvider, resolved);
        ViewModelSupplier modelSupplier = viewModelSupplier =
                new ViewModelSupplier(SingletonSupplier.INSTANCE, viewModelFactory);
        serviceFactory = new ServiceFactory3(moduleProvider, observableTimeProvider, modelSupplier,
                resolvedStringProvider, AlertsSettingsDefaults.create());
        operatorFactoryProvider = MemoizedProvider.provider(InstanceSupplier.getInstance());
        // ComponentProvider receives this while the fields below are still null, so anything it
        // reads from the component during its construction sees only fields assigned above this
        // line.
        ComponentProvider componentProviderInstance = (ComponentProvider) (componentProvider = new ComponentProvider(this));
        operatorRegistryProvider = MemoizedProvider.provider(
                new ProviderFactory6(operatorFactoryProvider, componentProviderInstance));
        dataStoreProvider = MemoizedProvider.provider(new DataStoreFactory(StoreDefaults.create()));
        ProviderChain chain = providerChain = new ProviderChain(AlertsSettingsDefaults.INSTANCE);
        tripleProvider = new TripleProvider(moduleProvider, dataStoreProvider, chain);
        ValueProviderAdapter valueAdapter = valueProviderAdapter = new ValueProviderAdapter(SingletonSupplier.INSTANCE);
        bundleProvider = new BundleProvider(moduleProvider, dataStoreProvider, providerChain, valueAdapter);
        settingsProvider = new SettingsProvider(moduleProvider, dataStoreProvider, providerChain, valueProviderAdapter);
        settingsResultProvider = MemoizedProvider.provider(
                new ResultProvider2(SingletonSupplier.INSTANCE, tripleProvider, bundleProvider, settingsProvider));
        DependencyProvider dependency = dependencyProvider = new DependencyProvider(moduleProvider, resolvedStringProvider);
        pairSupplier = new PairSupplier(dependency, AlertsSettingsDefaults.INSTANCE);
        compositeProvider = new CompositeProvider(SingletonSupplier.INSTANCE, dependencyProvider, pairSupplier);
        providerWrapper = new ProviderWrapper(operatorRegistryProvider);
        defaultSchedulerProvider = MemoizedProvider.provider(SchedulerFactory.create());
        backgroundExecutorProvider = MemoizedProvider.provider(BackgroundExecutorFactory.getInstance());
        schedulerSupplier = new SchedulerSupplier(executorServiceProvider, defaultSchedulerProvider,
                backgroundExecutorProvider);
        providerFactory = new ProviderFactory10(moduleProvider, valueProviderAdapter, dataStoreProvider, providerWrapper);
        // The binder factory gathers fourteen dependencies: thirteen fields assigned above plus
        // StoreDefaults.INSTANCE; only pageObserverToggle is created after it, and the factory
        // does not receive it.
        dataProvider = MemoizedProvider.provider(contextBinderFactory = new ContextBinderFactory(moduleProvider,
                transformerProvider, observableTimeProvider, StoreDefaults.INSTANCE, resolvedStringProvider,
                serviceFactory, operatorRegistryProvider, settingsResultProvider, compositeProvider, providerWrapper,
                schedulerProvider, schedulerSupplier, providerFactory, componentCacheProvider));
        pageObserverToggle = new PageObserverToggle(contextProvider);
    }

    public AppComponent(ContextInjector builder, ComponentProvider unused) {
        // Delegates to the one-argument constructor, so the ComponentProvider argument has no
        // effect on the wiring.
        this(builder);
    }

    // Case ids are matched against a key resolved at runtime.
    public static Object staticDispatch(int id, Object... args) {
        // Java's % keeps the dividend's sign and throws ArithmeticException on a zero divisor, so
        // a key equal to 0xbe4e639f makes every call throw, while a negative divisor still gives
        // nonnegative remainders for the positive ids passed in this class.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 3:
                // Builder carrying a null context; a component built from it passes that null to
                // NullableValue.of.
                return new ContextInjector(null);
            default:
                // Any other remainder yields null, which createBuilder returns unchanged through
                // its cast.
                return null;
        }
    }

    private void initialize(ContextInjector builder) {
        // Passes the builder as args[0], the slot the rewiring branch reads; which branch runs
        // depends on the runtime divisor.
        dispatch(183694, builder);
    }

    // Case ids are matched against a key resolved at runtime.
    public Object dispatch(int id, Object... args) {
        // Stays null unless a matching branch assigns it; the default branch returns null
        // directly.
        Object result = null;
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            // Repeats the constructor's wiring in the same order from the builder in args[0],
            // replacing every field; objects already holding the earlier providers keep those, and
            // the branch itself returns null.
            case 4: {
                ContextInjector builder = (ContextInjector) args[0];
                context = builder.context;
                ValueFactory contextFactory = (ValueFactory) (contextProvider = NullableValue.of(builder.context));
                contentResolverProvider = new ContentResolverProvider(contextFactory);
                LocationManagerProvider2 locationManager = locationManagerProvider =
                        new LocationManagerProvider2(contextProvider);
                contentServicesProvider = new ContentServicesProvider(contentResolverProvider, locationManager);
                contextProvider3 = new ContextProvider3(contextProvider);
                ContextProviderAdapter adapter = contextProviderAdapter =
                        new ContextProviderAdapter(SingletonSupplier.create(), contextProvider3);
                componentCacheProvider = MemoizedProvider.provider(
                        new ContextArrayProviderFactory(contextProvider, adapter));
                SupportChecker checker = supportChecker = new SupportChecker(contextProvider, SingletonSupplier.INSTANCE);
                suppliedFactory = new SuppliedFactory(contentServicesProvider, componentCacheProvider, contextProvider3,
                        checker);
                moduleProvider = new ModuleProvider(ModuleDefaults.create());
                executorServiceProvider = MemoizedProvider.provider(ExecutorFactory.getInstance());
                schedulerProvider = MemoizedProvider.provider(new ExecutorServiceSupplier(executorServiceProvider));
                transformerProvider = MemoizedProvider.provider(providerWrapper4 = new ProviderWrapper4(schedulerProvider));
                observableTimeProvider = new ObservableTimeProvider(contextProvider);
                ResolvedStringProvider resolved = resolvedStringProvider =
                        new ResolvedStringProvider(SingletonSupplier.INSTANCE, ResolverDefaults.create(), suppliedFactory);
                viewModelFactory = new ViewModelFactory42(contextProvider, resolved);
                ViewModelSupplier modelSupplier = viewModelSupplier =
                        new ViewModelSupplier(SingletonSupplier.INSTANCE, viewModelFactory);
                serviceFactory = new ServiceFactory3(moduleProvider, observableTimeProvider, modelSupplier,
                        resolvedStringProvider, AlertsSettingsDefaults.create());
                operatorFactoryProvider = MemoizedProvider.provider(InstanceSupplier.getInstance());
                ComponentProvider componentProviderInstance =
                        (ComponentProvider) (componentProvider = new ComponentProvider(this));
                operatorRegistryProvider = MemoizedProvider.provider(
                        new ProviderFactory6(operatorFactoryProvider, componentProviderInstance));
                dataStoreProvider = MemoizedProvider.provider(new DataStoreFactory(StoreDefaults.create()));
                ProviderChain chain = providerChain = new ProviderChain(AlertsSettingsDefaults.INSTANCE);
                tripleProvider = new TripleProvider(moduleProvider, dataStoreProvider, chain);
                ValueProviderAdapter valueAdapter = valueProviderAdapter =
                        new ValueProviderAdapter(SingletonSupplier.INSTANCE);
                bundleProvider = new BundleProvider(moduleProvider, dataStoreProvider, providerChain, valueAdapter);
                settingsProvider = new SettingsProvider(moduleProvider, dataStoreProvider, providerChain,
                        valueProviderAdapter);
                settingsResultProvider = MemoizedProvider.provider(
                        new ResultProvider2(SingletonSupplier.INSTANCE, tripleProvider, bundleProvider, settingsProvider));
                DependencyProvider dependency = dependencyProvider =
                        new DependencyProvider(moduleProvider, resolvedStringProvider);
                pairSupplier = new PairSupplier(dependency, AlertsSettingsDefaults.INSTANCE);
                compositeProvider = new CompositeProvider(SingletonSupplier.INSTANCE, dependencyProvider, pairSupplier);
                providerWrapper = new ProviderWrapper(operatorRegistryProvider);
                defaultSchedulerProvider = MemoizedProvider.provider(SchedulerFactory.create());
                backgroundExecutorProvider = MemoizedProvider.provider(BackgroundExecutorFactory.getInstance());
                schedulerSupplier = new SchedulerSupplier(executorServiceProvider, defaultSchedulerProvider,
                        backgroundExecutorProvider);
                providerFactory = new ProviderFactory10(moduleProvider, valueProviderAdapter, dataStoreProvider,
                        providerWrapper);
                dataProvider = MemoizedProvider.provider(contextBinderFactory = new ContextBinderFactory(moduleProvider,
                        transformerProvider, observableTimeProvider, StoreDefaults.INSTANCE, resolvedStringProvider,
                        serviceFactory, operatorRegistryProvider, settingsResultProvider, compositeProvider,
                        providerWrapper, schedulerProvider, schedulerSupplier, providerFactory, componentCacheProvider));
                pageObserverToggle = new PageObserverToggle(contextProvider);
                break;
            }
            case 11707:
                // Reads the dataProvider field, so wiring must have run first or this throws
                // NullPointerException.
                result = dataProvider.get();
                break;
            case 11905: {
                // Two separate getOpen results are taken: this one becomes the request id for
                // getCapital, the other goes to selectSupplier.
                int requestId = RangeUtils.getOpen();
                Context appContext = context;
                StateQuery query = DisabledContentState.selectSupplier(RangeUtils.getOpen(),
                        ResolverDefaults.create(), suppliedFactory);
                int charKey = CharKey.get();
                // Since ~-769 equals 0x300, this is the complement of charKey XOR 0x300, truncated
                // to 16 bits, and it seeds every decoded value below.
                short shift = (short) (~-769 & charKey | ~charKey & ~0x300);
                // Sized to the source text's length, which gives one slot per loop pass if the
                // cursor yields one value per character.
                int[] decoded = new int[""
                        .length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Decodes the embedded text one code point at a time.
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    FieldCodec codec = FieldCodec.forChar(code);
                    int offset = codec.codeLength(code);
                    // (a & b) + (a | b) equals a + b, so doubled is 2 * shift; for shift 5 it is
                    // 10.
                    int doubled = (shift & shift) + (shift | shift);
                    // By the same identity the argument is 3 * shift + index + offset; with shift
                    // 5, index 2 and offset 1 the codec decodes 18.
                    decoded[index] = codec.decode((doubled & shift) + (doubled | shift) + index + offset);
                    // The same identity with 1 advances index by exactly one per pass, so at the
                    // end it counts the decoded values.
                    index = (index & 1) + (index | 1);
                }
                // The decoded ints are read as code points from position 0 up to index, and the
                // resulting text is attached to the query through ScreenContent12.create, whose
                // result is cast back to StateQuery.
                StateQuery namedQuery = (StateQuery) ScreenContent12.create(query,
                        new String(decoded, 0, index));
                // The connection-state observable takes the raw context field, not
                // contextProvider, together with the named query.
                RecordsManager records = IoUtils.getCapital(requestId,
                        new ConnectionStateObservable(appContext, namedQuery));
                int stringKey = StringKey.get();
                // The key expression reduces to stringKey XOR 0x435c, which is 17244, truncated to
                // 16 bits.
                RecordsManager namedRecords = (RecordsManager) ScreenContent12.create(records,
                        StringDecoder3.decode("",
                        (short) (~17244 & stringKey | ~stringKey & 0x435c)));
                // A new CachedBooleanSource is built on every call; unlike the binder branch,
                // nothing here is stored in a field.
                result = new CachedBooleanSource(namedRecords);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static ComponentBuilder2 createBuilder() {
        // Calls staticDispatch with no arguments; a null from its default branch passes the cast
        // and reaches the caller.
        return (ComponentBuilder2) staticDispatch(1175619);
    }

    /**
     * Public entry to the instance switch; ids select branches exactly as they do in dispatch.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public ContextBinder getContextBinder() {
        // A null from the default branch of dispatch passes the cast, so callers can receive null.
        return (ContextBinder) dispatch(477055);
    }

    @Override
    public CachedBooleanSource getCachedBooleanSource() {
        // Same routing as getContextBinder; each successful call returns a newly built source.
        return (CachedBooleanSource) dispatch(293563);
    }
}
