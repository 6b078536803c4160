package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier16 implements Function0 {
    // Call codes are reduced by a runtime key before they are matched.
    private Object supply(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) supply(42552, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return supply(i, objArr);
    }
}
