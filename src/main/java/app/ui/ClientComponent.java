/*
 * Supplies a Context and a ContextBinder built from one ValueHolder6 value, and writes both into a
 * DeviceConnection on injection. The public injection and dispatch methods both pass an opcode to
 * a single route switch.
 */
package app.ui;

import android.content.Context;

public final class ClientComponent implements InjectorComponent {
    public ValueProvider12<Context> contextProvider;
    public ValueProvider12<ContextBinder> rxBleClientProvider;

    public ClientComponent(ValueHolder6 valueHolder) {
        this.contextProvider = LazyProvider.of(new ContextSupplier(valueHolder.value));
        // Built after contextProvider because the binder provider is given that field; swapping
        // these two lines would hand it null.
        this.rxBleClientProvider = LazyProvider.of(new ContextProvider2(valueHolder.value, this.contextProvider));
    }

    public ClientComponent(ValueHolder6 valueHolder, EmptyMarker31 emptyMarker31) {
        this(valueHolder);
    }

    private Object route(int i, Object... objArr) {
        // The opcode is reduced modulo a value computed from RandomSource.nextInt3() before it is
        // matched; unmatched values return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10855:
                // Injection branch: fills both fields of the given connection from the two
                // providers.
                DeviceConnection deviceConnection = (DeviceConnection) objArr[0];
                deviceConnection.rxBleClient = this.rxBleClientProvider.get();
                deviceConnection.context = this.contextProvider.get();
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.InjectorComponent
    public void injectMembers(DeviceConnection deviceConnection) {
        route(1112995, deviceConnection);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
