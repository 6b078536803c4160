/*
 * Zero-argument Kotlin function whose invoke returns the result of
 * ScreenContentComposable4.create, reached through dispatch with a fixed opcode; an opcode that
 * matches no case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Adapter implements Function0 {
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                return ScreenContentComposable4.create();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(1034478, new Object[0]);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
