package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument Kotlin function. Its matching dispatch case returns Unit.INSTANCE, so invoke
 * yields Unit or null depending on the runtime divisor.
 */
public final class UnitFunction3 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object) dispatchCore(544638);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCore(methodId, args);
    }
    private Object dispatchCore(int methodId, Object... args) {
        // Only an id that reduces to 5814 under the runtime divisor returns Unit; every other id
        // gives null.
        final int m = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (m) {
                case 5814: {
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
