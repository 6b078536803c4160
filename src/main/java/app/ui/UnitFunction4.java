/*
 * A no-argument Kotlin function whose invoke forwards a code to route. The matching branch returns
 * Unit.INSTANCE, and any other remainder returns null instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction4 implements Function0 {

    private Object route(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return route(1083462);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
