/*
 * Kotlin no-argument function that returns Unit.INSTANCE when its code matches the case and null
 * otherwise; it holds no state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(1144692);
    }

    private Object dispatch(int iii, Object... ooo) {
        switch (iii % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch2(int iii, Object... ooo) {
        return dispatch(iii, ooo);
    }
}
