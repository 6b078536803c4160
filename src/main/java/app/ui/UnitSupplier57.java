/*
 * No-argument Kotlin function that returns kotlin.Unit.INSTANCE from its matching dispatcher case,
 * making it a do-nothing callback; an unmatched remainder returns null instead of Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier57 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object)this.handle(1022232);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 5814: {
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
