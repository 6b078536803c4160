/*
 * Kotlin Function0 whose invoke returns Unit.INSTANCE through handle. A selector whose remainder
 * matches no case yields null instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker
        implements Function0 {
    @Override
    public final Object invoke() {
        return this.handle(544638);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: 
                return Unit.INSTANCE;
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.handle(n, objectArray);
    }
}
