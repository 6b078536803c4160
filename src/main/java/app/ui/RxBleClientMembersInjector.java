/*
 * Fills the rxBleClient and context fields of a DeviceConnection from two providers. create builds
 * an injector through staticDispatch. injectMembers routes the instance through dispatch to the
 * branch that assigns both fields.
 */
package app.ui;

import android.content.Context;

public final class RxBleClientMembersInjector implements Injector {

    public final ValueProvider12<ContextBinder> binderProvider;

    public final ValueProvider12<Context> contextProvider;

    public RxBleClientMembersInjector(ValueProvider12<ContextBinder> binderProvider, ValueProvider12<Context> contextProvider) {

        this.binderProvider = binderProvider;
        this.contextProvider = contextProvider;
    }

    public static Injector<DeviceConnection> create(ValueProvider12<ContextBinder> binderProvider, ValueProvider12<Context> contextProvider) {
        // Under the 12,246 divisor, 893960 leaves 2 (12,246 × 73 = 893,958), which reaches the
        // constructor branch.
        return (Injector) staticDispatch(893960, binderProvider, contextProvider);
    }

    // The branch is picked by the code reduced modulo a key computed at runtime.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5704: {
                DeviceConnection instance = (DeviceConnection) args[0];
                // get is called on every injection, so each instance receives whatever the
                // providers yield at that moment.
                instance.rxBleClient = binderProvider.get();
                instance.context = contextProvider.get();
                return null;
            }
        }
        return null;
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2:
                return new RxBleClientMembersInjector((ValueProvider12) args[0], (ValueProvider12) args[1]);
        }
        return null;
    }

    @Override
    public void injectMembers(Object instance) {
        // 471052 leaves 5704 under the same divisor (12,246 × 38 = 465,348).
        dispatch(471052, instance);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
