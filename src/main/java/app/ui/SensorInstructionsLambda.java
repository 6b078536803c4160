/*
 * Zero-argument Kotlin function whose invoke sends a fixed code to the dispatcher; the one handled
 * case returns BtoCardScreenContent2.content(), and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorInstructionsLambda implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(752820);
    }

    // Reduces the operation code and runs the matching handler.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent2.content();
            default:
                return null;
        }
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
