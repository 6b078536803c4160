/*
 * Adapts a one-argument Kotlin function to the phone-conflict view model's static
 * systemStateToAppTimeLive mapping, which takes a FlagsState. invoke routes through mapFlags by
 * id, and unmatched ids give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

import kotlin.jvm.functions.Function1;

public final class PhoneConflictMapper4 implements Function1 {
    public Object dispatch(int methodId, Object... args) {
        return mapFlags(methodId, args);
    }

    @Override
    public final Object invoke(Object f) {
        return (Object) mapFlags(287473, f);
    }

    private Object mapFlags(int methodId, Object... args) {
        int eins = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (methodId % eins) {
            case 5815:
                // A non-FlagsState argument throws ClassCastException here; the mapped result is
                // returned unchanged.
                FlagsState flags = ((FlagsState) (args[0]));
                return PhoneConflictViewModel.systemStateToAppTimeLive( flags );
            default:
                return null;
        }
    }
}
