/*
 * A no-argument Kotlin function whose invoke returns Unit.INSTANCE through route; an unmatched
 * selector remainder gives null instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier14 implements Function0 {

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return route(605868, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
