/*
 * A Kotlin no-argument function whose invoke routes through handle. The matching branch returns
 * ContentLambda30.getInstance(), and any other reduced opcode returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier14 implements Function0 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ContentLambda30.getInstance();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(1058970);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
