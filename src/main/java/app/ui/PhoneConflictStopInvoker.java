/*
 * A Kotlin one-argument function whose invoke passes its argument through handle. The one branch
 * casts it to FlagsState and returns PhoneConflictStopViewModel.mapFlagsState of it; other codes
 * return null. The class holds no state.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopViewModel;

import kotlin.jvm.functions.Function1;

public final class PhoneConflictStopInvoker implements Function1 {
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public final Object invoke(Object arg1) {
        return handle(850789, arg1);
    }

    // Call codes are reduced by the runtime key to select a branch.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return PhoneConflictStopViewModel.mapFlagsState((FlagsState) args[0]);
        }
        return null;
    }
}
