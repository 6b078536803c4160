/*
 * Kotlin no-argument function whose invoke returns ValueFactory.create() through dispatch, or null
 * when the reduced selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NullaryFunction implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(446670);
    }

    private Object dispatch(int opsel, Object... args) {
        switch (opsel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ValueFactory.create();
            default:
                return null;
        }
    }

    public Object invokeDispatch(int opsel, Object... args) {
        return dispatch(opsel, args);
    }
}
