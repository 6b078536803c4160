package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class InAppAlertLookup implements Function1 {
    public InAppAlertLookup() {
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5815:
                // A non-TrendGraphBase argument throws ClassCastException.
                return InAppAlertDialogViewModel.createShowHeaderCard((TrendGraphBase) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // This key must keep landing on case 5815; otherwise null comes back with no error.
        return route(103783, obj);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
