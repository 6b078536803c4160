/*
 * A Kotlin Function0 whose invoke passes the selector 324210 to handle. handle returns
 * Unit.INSTANCE only when the selector, reduced modulo a RandomSource-derived value, equals 5814,
 * and returns null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplierTwo implements Function0 {

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handle(324210);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
