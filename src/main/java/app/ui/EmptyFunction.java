/*
 * A Function0 whose invoke passes a fixed code to dispatchImpl. When the reduced code matches, it
 * returns BtoCardScreenContent3.onConfirmed(); otherwise it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class EmptyFunction implements Function0 {

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814: {
                return BtoCardScreenContent3.onConfirmed();
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        return dispatchImpl(1120200);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }
}
