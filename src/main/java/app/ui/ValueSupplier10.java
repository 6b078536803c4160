/*
 * No-argument Kotlin function whose single matching branch in handle returns
 * ShareFollowerTracker.currentState(), read fresh on every call; an unmatched remainder gives
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier10 implements Function0 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ShareFollowerTracker.currentState();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(1169184);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
