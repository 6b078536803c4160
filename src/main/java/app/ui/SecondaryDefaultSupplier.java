/*
 * A no-argument function whose invoke passes a fixed code to dispatchOp. The matching case returns
 * TranslationState1.createSecondary(), and any other reduced code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SecondaryDefaultSupplier implements Function0 {
    private Object dispatchOp(int code, Object... params) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return TranslationState1.createSecondary();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchOp(1034478);
    }

    public Object dispatch(int opId, Object... params) {
        return dispatchOp(opId, params);
    }
}
