/*
 * Function1 adapter that turns a FlagsState into the phone-conflict alert value through
 * PhoneConflictViewModel.systemStateToAlertLive, reached from invoke through the call-id switch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

import kotlin.jvm.functions.Function1;

public final class PhoneConflictLambda implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return dispatchLocal(1009987, value);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        switch (index % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815: {
                FlagsState systemState = (FlagsState) args[0];
                // The argument is cast to FlagsState, so a value of any other type fails here with
                // a ClassCastException.
                return PhoneConflictViewModel.systemStateToAlertLive(systemState);
            }
        }
        return null;
    }

    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
