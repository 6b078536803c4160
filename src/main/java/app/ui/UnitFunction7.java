/*
 * Zero-argument function that returns Kotlin's Unit.INSTANCE when its id resolves to case 5814,
 * and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction7 implements Function0 {

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(409932);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
