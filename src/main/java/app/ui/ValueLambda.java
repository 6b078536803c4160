/*
 * Acts as a no-argument Kotlin function that returns BtoCardScreenLambda4.previewBtoCardValue
 * through a single matching dispatch case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueLambda implements Function0 {
    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 5814:
                return BtoCardScreenLambda4.previewBtoCardValue();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // If the fixed code does not reduce to that case, invoke returns null.
        return dispatchLocal(556884, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
