/*
 * Builds and holds the provider graph for a device subcomponent. The constructor calls init, which
 * sends the binding factory into dispatch, where one case creates every provider in dependency
 * order from the application component's shared dispatcher, transformer and scheduler providers.
 * getDeviceInfo later returns whatever the session factory provider yields, so it relies on that
 * setup having run. The graph is built once per instance, in the constructor.
 */
package app.ui;

public final class DetectionViewModel implements DeviceSubcomponent {
    public Provider3<SubcomponentBuilder> builderProvider;
    public Provider3<BroadcastSubject<ConnectionState3>> connectionSubjectProvider;
    public Provider3<CallbackHandler> callbackProvider;
    public String packageName;

    public Provider3 sessionFactoryProvider;
    public BluetoothDeviceProvider stateSource;
    public LifecycleManagerProvider lifecycleProvider;
    public LookupSupplier resultHolder;
    public final AppComponent repository;
    public Provider3<String> packageNameProvider;

    public DetectionViewModel(AppComponent appComponent, BindingFactory5 bindingFactory) {
        this.repository = appComponent;
        init(bindingFactory);
    }

    public DetectionViewModel(AppComponent appComponent, BindingFactory5 bindingFactory, ComponentProvider componentProvider) {
        this(appComponent, bindingFactory);
    }

    private void init(BindingFactory5 bindingFactory5) {
        dispatch(416367, bindingFactory5);
    }

    public Object dispatch(int opcode, Object... args) {
        int selector = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 3 -> {
                BindingFactory5 bindingFactory5 = (BindingFactory5) args[0];
                // The lookup key from the binding factory becomes this provider's value and,
                // further down, the plain packageName field.
                this.packageNameProvider = NullableValue.of(bindingFactory5.lookupKey);

                // stateSource needs the package-name provider, so it must come after the line
                // above.
                this.stateSource = new BluetoothDeviceProvider((InstanceProvider) this.packageNameProvider, this.repository.dispatcher);
                this.builderProvider = new DecoderProvider(this);
                // The lifecycle provider takes builderProvider, which is created just before it.
                this.lifecycleProvider = new LifecycleManagerProvider(this.repository.transformerProvider, this.builderProvider, this.repository.schedulerProvider);
                // One connection subject provider is passed to both the session factory and the
                // callback factory, so both draw from the same source.
                this.connectionSubjectProvider = MemoizedProvider.provider(ValueSupplier2.create());
                this.sessionFactoryProvider = MemoizedProvider.provider(new BluetoothSessionFactory(this.stateSource, (Provider3) this.lifecycleProvider, this.connectionSubjectProvider));
                this.packageName = bindingFactory5.lookupKey;
                this.callbackProvider = MemoizedProvider.provider(new CallbackHandlerFactory(this.connectionSubjectProvider));
                this.resultHolder = new LookupSupplier(AlertsSettingsDefaults.create());
            }
            case 11120 -> {
                // The cast assumes the session factory provider yields a BluetoothDeviceInfo, and
                // anything else fails with a ClassCastException.
                return (BluetoothDeviceInfo) this.sessionFactoryProvider.get();
            }
        }
        return null;
    }

    @Override
    public BluetoothDeviceInfo getDeviceInfo() {
        return (BluetoothDeviceInfo) dispatch(684650);
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
