/*
 * A no-argument function that returns Unit.INSTANCE when its code reaches the matching case, and
 * null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction11 implements Function0 {

    @Override
    public final Object invoke() {
        return handle(556884);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
