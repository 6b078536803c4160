/*
 * Zero-argument Kotlin function whose invoke sends a fixed code to the dispatcher; the one handled
 * case returns ContentLambda13.content(), and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(1205922);
    }

    // Reduces the operation code and runs the matching handler.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ContentLambda13.content();
            default:
                return null;
        }
    }

    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
