package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorDetailsLookup implements Function1 {
    public SensorDetailsLookup() {
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5815:
                // A non-String argument throws ClassCastException.
                return SensorDetailsViewModel.findDetails((String) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // This key must keep landing on case 5815; otherwise null comes back, which looks like a
        // missing entry.
        return route(324211, obj);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
