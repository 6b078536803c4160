/*
 * Builds SettingsComponent instances in two ways. The get method pulls one value from each of four
 * Provider3 instances, and the static create method takes the four values directly. Both pass them
 * to the constructor in the same order: scanner, scan result factory, backoff policy factory, scan
 * config builder. Each call makes a new SettingsComponent, while whether the inputs are shared
 * depends on the providers.
 */
package app.ui;

public final class SettingsComponentFactory implements TypedSource {
    public final Provider3<BluetoothScanner> scannerProvider;
    public final Provider3<ScanResultFactory> scanResultProvider;
    public final Provider3<BackoffPolicyFactory> backoffProvider;
    public final Provider3<ScanConfigBuilder> settingsProvider;

    public SettingsComponentFactory(Provider3<BluetoothScanner> scannerProvider,
                                    Provider3<ScanResultFactory> scanResultProvider,
                                    Provider3<BackoffPolicyFactory> backoffProvider,
                                    Provider3<ScanConfigBuilder> settingsProvider) {
        this.scannerProvider = scannerProvider;
        this.scanResultProvider = scanResultProvider;
        this.backoffProvider = backoffProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are queried in field order on
        // every call.
        return new SettingsComponent(
                scannerProvider.get(),
                scanResultProvider.get(),
                backoffProvider.get(),
                settingsProvider.get()
        );
    }

    public static SettingsComponent create(BluetoothScanner arg1,
                                           ScanResultFactory arg2,
                                           BackoffPolicyFactory arg3,
                                           ScanConfigBuilder arg4) {
        return new SettingsComponent(arg1, arg2, arg3, arg4);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Remainder 2 calls create. Arguments of the wrong types throw ClassCastException, and
        // fewer than four arguments throw ArrayIndexOutOfBoundsException.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 2:
                return create((BluetoothScanner) args[0], (ScanResultFactory) args[1],
                        (BackoffPolicyFactory) args[2], (ScanConfigBuilder) args[3]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Remainder 2243 calls get; other selectors return null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 2243:
                return get();
            default:
                return null;
        }
    }
}
