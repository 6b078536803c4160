/*
 * Kotlin no-argument callback whose working case returns Unit.INSTANCE and does nothing else.
 * Other reduced ops return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback5 implements Function0 {
    private Object dispatchOp(final int op, final Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatchOp(936510);
    }

    public Object handleOp(final int op, final Object... args) {
        return dispatchOp(op, args);
    }
}
