/*
 * Converts a FlagsState into the LiveData value built by
 * PhoneConflictViewModel2.systemStateToLiveData, for use wherever a one-argument function is
 * expected.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ValueConverterFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return handle(128275, obj);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a FlagsState, or the cast throws ClassCastException.
                FlagsState flagsState = (FlagsState) objArr[0];
                return PhoneConflictViewModel2.systemStateToLiveData(flagsState);
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
