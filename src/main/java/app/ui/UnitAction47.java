/*
 * Zero-argument Kotlin function that has no side effects. Its handled case returns Unit.INSTANCE,
 * and any other selector passed to dispatch returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction47
implements Function0 {
    private final Object handle(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814: {
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    @Override
    public final Object invoke() {
        return this.handle(838542, new Object[0]);
    }
}
