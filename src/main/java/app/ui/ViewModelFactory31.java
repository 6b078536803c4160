/*
 * Builds ConnectionObservableProvider instances from a String, a BluetoothScanner and an
 * Observable4 of Choice. As a TypedSource, get reads one value from each of the three stored
 * InstanceProviders when it is called and builds a new provider from them. The static create takes
 * the three values directly instead. Both paths pick their case by the key modulo a value mixed
 * from RandomSource.nextInt3() and return null on other indices.
 */
package app.ui;

public final class ViewModelFactory31 implements TypedSource {
    public final InstanceProvider<String> firstProvider;
    public final InstanceProvider<BluetoothScanner> secondProvider;
    public final InstanceProvider<Observable4<Choice>> thirdProvider;

    private Object dispatchPrivate(int i, Object... statArgs) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                // The providers are read on every call, first, then second, then third, so each
                // matched call builds a new object.
                return new ConnectionObservableProvider(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchPrivate(675773, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... statArgs) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return new ConnectionObservableProvider((String) statArgs[0], (BluetoothScanner) statArgs[1], (Observable4) statArgs[2]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... statArgs) {
        return dispatchPrivate(i, statArgs);
    }

    public static ConnectionObservableProvider create(String value, BluetoothScanner bluetoothScanner, Observable4<Choice> observable) {
        return (ConnectionObservableProvider) dispatchStatic(991928, value, bluetoothScanner, observable);
    }

    public ViewModelFactory31(InstanceProvider<String> provider, InstanceProvider<BluetoothScanner> provider2, InstanceProvider<Observable4<Choice>> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}
