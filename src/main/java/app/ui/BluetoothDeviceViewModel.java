/*
 * Builds a graph of providers from a DetectionViewModel and a DecoderConfigBuilder, then hands out
 * objects from it through one id-based dispatcher. The constructor creates each provider after the
 * ones it depends on, wrapping most in MemoizedProvider.provider. The session provider is
 * circular: a DelegatingSupplier is put in filterProvider first so that DeviceNameFactory and
 * ProviderFactory4 can capture it, and its sourceProvider is filled in once GattSessionFactory
 * exists. The four interface getters and dispatch all go through dispatchInternal, so the
 * constructor must finish before any of them is called.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Every field is public and is assigned in the constructor; all except component and
 * filterProvider can still be reassigned from outside. filterProvider is assigned twice: first the
 * delegating supplier, then the memoized session provider.
 */
public final class BluetoothDeviceViewModel implements ConnectionSubcomponent {
    public Provider<Boolean> enabledProvider;
    public Boolean notificationsEnabled;
    public Provider scanResults;
    public BluetoothGattHandlerFactory2 handlerFactory;
    public Provider deviceSelection;
    public BluetoothServiceFactory serviceFactory;
    public Provider<DataSource> dataSourceProvider;
    public GattProvider deviceRepository;
    public Provider connectedProvider;
    public ProviderFactory5 providerFactory5;
    public Provider<DeviceConfig> deviceConfigProvider;
    public Provider pairedDevices;
    public ProviderFactory4 providerFactory4;
    public Provider<GattHolder> gattHolderProvider;
    public PairingErrorsProvider pairingErrorsProvider;
    public Provider combinedProvider;
    public Provider deviceName;
    public ProviderFactory8 deviceFilter;
    public GattConnectionFactory gattConnectionFactory;
    public final DetectionViewModel component;
    public DelegatingProvider delegatingProvider;
    public WrappingSupplier sessionHolder;
    public Provider scanner;
    public ValueSupplierFactory sessionState;
    public Provider<GattCallback> gattCallbackProvider;
    public ProviderFactory2 providerFactory2;
    public Provider<GattSession> filterProvider;

    /**
     * Order matters here: each provider is built from fields assigned above it, and a field read
     * before its assignment would be passed on as null.
     */
    public BluetoothDeviceViewModel(DetectionViewModel component, DecoderConfigBuilder builder) {
        this.component = component;
        // gattHolderProvider comes first because the callback provider, deviceRepository and
        // serviceFactory all take it.
        gattHolderProvider = MemoizedProvider.provider(SingletonFactory.getInstance());
        Provider<String> packageNameProvider = component.packageName;
        AdapterHolder adapter = component.repository.adapter;
        ContextProvider context = component.repository.context;
        // The scanner takes the package name, the repository's adapter and its context, the
        // context cast to a raw Provider.
        scanner = MemoizedProvider.provider(new BluetoothScanner(packageNameProvider, adapter, (Provider) context));
        Provider<Scheduler2> scheduler = component.repository.scheduler;
        Provider<GattHolder> holderProvider = gattHolderProvider;
        Provider pkgName = scanner;
        InstanceProvider3 instanceProvider = InstanceProvider3.getInstance();
        gattCallbackProvider = MemoizedProvider.provider(
            new ScanResultsProvider(scheduler, holderProvider, pkgName, instanceProvider));
        // Copied as a boxed Boolean; the connection branch of dispatchInternal unboxes it, so a
        // null here makes that branch throw NullPointerException.
        notificationsEnabled = builder.notificationsEnabled;
        Provider<String> pkgProvider = component.packageName;
        Provider descriptor = scanner;
        Provider<ExecutorService> executor = component.repository.executor;
        Provider<Scheduler2> message = component.repository.message;
        dataSourceProvider = MemoizedProvider.provider(
            new ScanResultsSource(pkgProvider, descriptor, executor, message));
        Provider<GattHolder> connectionProvider = gattHolderProvider;
        deviceRepository = new GattProvider(connectionProvider);
        SeedProvider3 delegate = SeedProvider3.newInstance();
        providerFactory2 = new ProviderFactory2(delegate);
        // deviceConfigProvider wraps builder.delegate through InstanceHolder.of, and
        // pairingErrorsProvider reads it below.
        deviceConfigProvider = InstanceHolder.of(builder.delegate);
        HelperProvider configProvider = HelperProvider.newInstance();
        Provider<DeviceConfig> configProvider2 = deviceConfigProvider;
        pairingErrorsProvider = new PairingErrorsProvider(configProvider, configProvider2);
        Provider<GattCallback> provider = gattCallbackProvider;
        // gattConnectionFactory is not wrapped in MemoizedProvider; it is built directly from the
        // callback provider, deviceRepository and pairingErrorsProvider.
        gattConnectionFactory = new GattConnectionFactory(provider, deviceRepository, pairingErrorsProvider);
        Provider<GattCallback> innerProvider = gattCallbackProvider;
        GattProvider configPro = deviceRepository;
        ProviderFactory2 otherProvider = providerFactory2;
        PairingErrorsProvider consumer = pairingErrorsProvider;
        Provider<Scheduler2> configProvider3 = component.repository.message;
        HelperProvider packageProvider = HelperProvider.INSTANCE;
        GattConnectionFactory stateProvider = gattConnectionFactory;
        // handlerFactory takes seven inputs and is later passed to other factories cast to a raw
        // Provider.
        handlerFactory = new BluetoothGattHandlerFactory2(innerProvider, configPro, otherProvider, consumer, configProvider3, packageProvider, stateProvider);
        Provider<DataSource> callbackProvider = dataSourceProvider;
        BluetoothGattHandlerFactory2 provider2 = handlerFactory;
        scanResults = MemoizedProvider.provider(new BluetoothGattCallbackProvider((Provider) callbackProvider, deviceRepository, (Provider) provider2));
        Provider<DataSource> sourceProvider = dataSourceProvider;
        BluetoothGattHandlerFactory2 dataSource = handlerFactory;
        connectedProvider = MemoizedProvider.provider(new PresenterProviderFactory((Provider) sourceProvider, (Provider) dataSource));
        EnableNotificationValue disableNotificationValuesupplier = EnableNotificationValue.getInstance();
        IndicationEnableValueSupplier enableIndicationValueSupplier = IndicationEnableValueSupplier.getInstance();
        NotificationBytesSupplier notificationBytesSupplier = NotificationBytesSupplier.getInstance();
        GattProvider scanConfig = deviceRepository;
        Provider<GattCallback> consumerFactory = gattCallbackProvider;
        Provider consumer2 = connectedProvider;
        pairedDevices = MemoizedProvider.provider(
            new GattSessionFactory2(disableNotificationValuesupplier, enableIndicationValueSupplier, notificationBytesSupplier, scanConfig, consumerFactory, consumer2));
        Provider<GattCallback> filtersSupplier = gattCallbackProvider;
        ObjectSupplier scanEventHandler = ObjectSupplier.newInstance();
        deviceSelection = MemoizedProvider.provider(new SubscriptionFactory(filtersSupplier, scanEventHandler));
        // placeholder until the real session provider is set below
        DelegatingSupplier delegatingSupplier = (DelegatingSupplier) (filterProvider = new DelegatingSupplier<>());
        DefaultBindingComponentProvider messageProvider = DefaultBindingComponentProvider.newInstance();
        // DeviceNameFactory gets the delegating supplier, not the final session provider, so it
        // reaches the session only through that supplier's sourceProvider.
        Provider subscriptionFactory = MemoizedProvider.provider(new DeviceNameFactory(delegatingSupplier, messageProvider));
        deviceName = subscriptionFactory;
        Provider<DataSource> sourceProvider2 = dataSourceProvider;
        Provider<GattSession> filterSubscriptionFactory = filterProvider;
        BluetoothGattHandlerFactory2 gattHandlerFactory = handlerFactory;
        // providerFactory4 also captures filterProvider while it still holds the delegating
        // supplier.
        providerFactory4 = new ProviderFactory4((Provider) sourceProvider2, subscriptionFactory, (Provider) filterSubscriptionFactory, (Provider) gattHandlerFactory);
        enabledProvider = InstanceHolder.of(builder.enabled);
        SeedProvider3 filterProvider2 = SeedProvider3.INSTANCE;
        providerFactory5 = new ProviderFactory5(filterProvider2);
        ProviderFactory5 factory5 = providerFactory5;
        deviceFilter = new ProviderFactory8(factory5);
        ProviderFactory5 viewModelProvider = providerFactory5;
        delegatingProvider = new DelegatingProvider(viewModelProvider);
        Provider<Boolean> provider3 = enabledProvider;
        ProviderFactory8 delegate2 = deviceFilter;
        DelegatingProvider executor2 = delegatingProvider;
        // sessionState combines the enabled flag, deviceFilter and delegatingProvider, and
        // sessionHolder wraps it for GattSessionFactory.
        sessionState = new ValueSupplierFactory(provider3, delegate2, executor2);
        sessionHolder = new WrappingSupplier(sessionState);
        // A typed reference to the delegating supplier is kept here because filterProvider is
        // overwritten below and would no longer lead to it.
        DelegatingSupplier supplier = (DelegatingSupplier) filterProvider;
        Provider<DataSource> dataSource2 = dataSourceProvider;
        Provider<GattCallback> provider4 = gattCallbackProvider;
        GattProvider provider2Local = deviceRepository;
        Provider scanResultStream = scanResults;
        Provider subscription = pairedDevices;
        Provider subscriptionProvider = deviceSelection;
        Provider deviceConnector = connectedProvider;
        BluetoothGattHandlerFactory2 instanceProvider1 = handlerFactory;
        ProviderFactory4 instanceProvider2 = providerFactory4;
        Provider<Scheduler2> singletonFactory = component.repository.message;
        WrappingSupplier cls = sessionHolder;
        // GattSessionFactory takes eleven inputs, including providerFactory4 and deviceName, which
        // reach back through the delegating supplier; this closes the cycle.
        Provider sessionProvider = MemoizedProvider.provider(new GattSessionFactory((Provider) dataSource2, provider4, provider2Local, scanResultStream, subscription, subscriptionProvider, deviceConnector, (Provider) instanceProvider1, (Provider) instanceProvider2, singletonFactory, cls));
        // From here filterProvider points straight at the memoized session provider, so the
        // getters no longer go through the delegate.
        filterProvider = sessionProvider;
        if (sessionProvider == null) {
            throw new IllegalArgumentException();
        }
        // sourceProvider may be set only once; a supplier that already has one makes construction
        // fail with IllegalStateException.
        if (supplier.sourceProvider != null) {
            throw new IllegalStateException();
        }
        supplier.sourceProvider = sessionProvider;
        Provider<GattCallback> descriptorConverterSingleton = gattCallbackProvider;
        Provider<GattHolder> scanFilterFactory = gattHolderProvider;
        Provider<String> filterProv = component.packageName;
        ConnectionConfig bleConnection = component.repository.connectionConfig;
        Provider<Scheduler2> executorSpec = component.repository.message;
        LookupSupplier callbackHandler = component.lookupSupplier;
        Provider<CallbackHandler> scanConfigBuilder = component.callbackHandlerProvider;
        // serviceFactory draws lookupSupplier and callbackHandlerProvider from the component
        // itself and the rest from its repository.
        serviceFactory = new BluetoothServiceFactory(descriptorConverterSingleton, scanFilterFactory, filterProv, bleConnection, executorSpec, callbackHandler, scanConfigBuilder);
        Provider<CombinedSource> gattConnection = component.repository.combinedProvider;
        BluetoothServiceFactory componentProvider2 = serviceFactory;
        // combinedProvider joins the repository's combined source with serviceFactory; the
        // set-building branch reads it.
        combinedProvider = MemoizedProvider.provider(new CombiningSupplier(gattConnection, componentProvider2));
    }

    /**
     * The third argument is ignored; construction is the same as with two arguments.
     */
    public BluetoothDeviceViewModel(DetectionViewModel component, DecoderConfigBuilder builder, ComponentProvider componentProvider1) {
        this(component, builder);
    }

    // the branch is chosen by the call id reduced by a runtime key
    private Object dispatchInternal(int id, Object... args) {
        Object result;
        // The divisor is the constant XORed with DispatchKey.get(), so the branch depends on a
        // runtime key. The ids passed in are positive, and Java's % takes the sign of the
        // dividend, so the remainder is never negative; a divisor of zero would throw
        // ArithmeticException.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 11183:
                result = gattCallbackProvider.get();
                break;
            case 11365:
                // After construction filterProvider holds the session provider, whose value is
                // cast to BleConnection.
                result = (BleConnection) filterProvider.get();
                break;
            case 11871:
                {
                    // Each time this branch runs it builds a new GattConnectionObservable from
                    // fresh provider values.
                    DetectionViewModel viewModel = component;
                    String address = viewModel.deviceAddress;
                    RepositoryComponent repository = viewModel.repository;
                    // The device is looked up by the component's deviceAddress on the default
                    // adapter.
                    BluetoothDevice device = BluetoothModule.provideDevice(address,
                            new AdapterWrapper(BluetoothAdapter.getDefaultAdapter()));
                    int key1 = KeySource.next();
                    int key2 = KeySource.next();
                    // Both short arguments are an XOR of a KeySource key with a constant: (k | c)
                    // & (~k | ~c) and (~c & k | ~k & c) both equal k ^ c, cut to 16 bits.
                    BluetoothDevice checkedDevice = (BluetoothDevice) NullChecks.checkNotNull(device,
                            StringDecoder.decode("",
                            (short) ((key1 | 0x7625) & (~key1 | ~30245)), (short) (~25883 & key2 | ~key2 & 0x651b)));
                    ConnectionContext connectionContext = new ConnectionContext(component.repository.appContext);
                    GattCallback gattCallback = gattCallbackProvider.get();
                    GattHolder gattHolder = gattHolderProvider.get();
                    DetectionViewModel viewModel2 = component;
                    ConnectionOptions options = BluetoothModule.provideOptions(HelperProvider.provide());
                    int key3 = DispatchKey.get();
                    // This expression equals key3 ^ 0x6dd0, cut to a short; it salts the message
                    // built below.
                    short salt = (short) (~28112 & key3 | ~key3 & 0x6dd0);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is turned into a code by its CharCodec, offset by index
                        // ^ salt and turned back, so the text depends on DispatchKey at runtime;
                        // index ends as the count of code points written.
                        codePoints[index] = codec.fromCode((~index & salt | ~salt & index) + codec.toCode(codePoint));
                        // adds one to index by carry propagation
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    ConnectionOptions checkedOptions = (ConnectionOptions) NullChecks.checkNotNull(options,
                            new String(codePoints, 0, index));
                    boolean booleanValue = notificationsEnabled;
                    CallbackHandler callbackHandler = component.callbackHandlerProvider.get();
                    result = new GattConnectionObservable(checkedDevice, connectionContext, gattCallback, gattHolder,
                            checkedOptions, booleanValue, callbackHandler);
                    break;
                }
            case 12180:
                // The set is sized for three elements: the deviceSelection and combinedProvider
                // values cast to BindingSet, plus the data source.
                result = SetBuilder.newSetBuilder(3).add((BindingSet) deviceSelection.get()).add((BindingSet) combinedProvider.get())
                        .add(dataSourceProvider.get()).build();
                break;
            default:
                // An unmatched remainder returns null, which each getter's cast passes through
                // unchanged.
                return null;
        }
        return result;
    }

    @Override
    public Set<BindingSet> getPairedDevices() {
        // Each getter passes a fixed id and casts the result; if the matched branch returns
        // another type, the cast throws ClassCastException.
        return (Set) dispatchInternal(171378);
    }

    @Override
    public GattConnectionObservable getGattConnection() {
        return (GattConnectionObservable) dispatchInternal(1101765);
    }

    @Override
    public GattCallback getGattCallback() {
        return (GattCallback) dispatchInternal(378563);
    }

    @Override
    public BleConnection getBleConnection() {
        return (BleConnection) dispatchInternal(415483);
    }

    @Override
    public Object dispatch(int id, Object... obj) {
        return dispatchInternal(id, obj);
    }
}
