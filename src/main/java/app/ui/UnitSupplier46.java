package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier46 implements Function0 {
    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int i, Object... argsArray) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(226242);
    }

    public Object callDispatch(final int i, final Object... argsArray) {
        return dispatch(i, argsArray);
    }
}
