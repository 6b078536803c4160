/*
 * Builds a new SensorStartValidator on each get that reaches the provide case, pulling a
 * BluetoothScanner and a StateQuery from the two providers at that moment rather than at
 * construction.
 */
package app.ui;

public final class DependencyProvider implements TypedSource {
    public final Provider3<BluetoothScanner> scannerProvider;
    public final Provider3<StateQuery> stateQueryProvider;

    public DependencyProvider(Provider3<BluetoothScanner> scannerProvider, Provider3<StateQuery> stateQueryProvider) {
        this.scannerProvider = scannerProvider;
        this.stateQueryProvider = stateQueryProvider;
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return provide();
        }
        return null;
    }

    private Object provide() {
        // The scanner provider is read first, and neither result is cached here.
        return new SensorStartValidator(this.scannerProvider.get(), this.stateQueryProvider.get());
    }

    @Override
    public Object get() {
        return dispatch(1116629);
    }

}
