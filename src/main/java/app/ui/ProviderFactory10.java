/*
 * Builds a ScanController from four dependencies: get pulls one value from each provider in field
 * order and hands them to create, which calls the constructor. Each get or create call therefore
 * constructs a new controller; create can also be called directly or through dispatchStatic id 2.
 */
package app.ui;

public final class ProviderFactory10 implements TypedSource {
    public final Provider3<BluetoothScanner> firstProvider;
    public final Provider3<ScanConfigBuilder> secondProvider;
    public final Provider3<ScanResultFactory> thirdProvider;
    public final Provider3<ScanFilters> fourthProvider;

    public ProviderFactory10(Provider3<BluetoothScanner> provider1, Provider3<ScanConfigBuilder> provider2, Provider3<ScanResultFactory> provider3, Provider3<ScanFilters> provider4) {
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override
    public Object get() {
        return create(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get(),
                this.fourthProvider.get()
        );
    }

    public static ScanController create(BluetoothScanner bluetoothScanner, ScanConfigBuilder scanConfigBuilder, ScanResultFactory scanResultFactory, ScanFilters scanFilters) {
        return new ScanController(bluetoothScanner, scanConfigBuilder, scanResultFactory, scanFilters);
    }

    // Routes a numeric call id to the matching static operation.
    public static Object dispatchStatic(int id, Object... args) {
        // The four args are cast in order to create's parameter types; an array shorter than four
        // throws ArrayIndexOutOfBoundsException.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 2:
                return create((BluetoothScanner) args[0], (ScanConfigBuilder) args[1],
                        (ScanResultFactory) args[2], (ScanFilters) args[3]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Id 2243 returns the result of get, so every such call builds a fresh controller.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 2243:
                return get();
            default:
                return null;
        }
    }
}
