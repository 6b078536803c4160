/*
 * A no-argument function object whose invoke only returns Kotlin's Unit, chosen through the same
 * remainder-based switch; unmatched remainders return null instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction33 implements Function0 {

    private final Object runCase(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) runCase(152766);
    }

    public Object dispatch(int code, Object... args) {
        return runCase(code, args);
    }
}
