/*
 * A one-argument Kotlin function that casts its argument to ConflictType and returns what
 * PhoneConflictViewModel.conflictTypeToLive produces for it. Codes without a case return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

import kotlin.jvm.functions.Function1;

public final class PhoneConflictMapper3 implements Function1 {
    private Object dispatchApply(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a ConflictType throws ClassCastException here, and a
                // null argument is passed through the cast unchanged.
                return PhoneConflictViewModel.conflictTypeToLive((ConflictType) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchApply(1156939, obj);
    }

    public Object dispatchAll(int i, Object... objArr) {
        return dispatchApply(i, objArr);
    }
}
