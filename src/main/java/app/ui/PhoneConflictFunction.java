/*
 * Kotlin one-argument function that casts its argument to Integer, passes it to
 * PhoneConflictViewModel.conflictCountToLive and returns the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

import kotlin.jvm.functions.Function1;

public final class PhoneConflictFunction implements Function1 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                // The argument must be an Integer or null; any other type fails the cast.
                return PhoneConflictViewModel.conflictCountToLive((Integer) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatch(1120201, obj);
    }

    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
