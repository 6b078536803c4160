/*
 * Acts as a no-argument Kotlin function whose single matching dispatch case returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        // The divisor comes from RandomSource on each call, so which case matches depends on that
        // runtime value.
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Any code that does not reduce to the matching case makes invoke return null.
        return dispatchLocal(165012, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
