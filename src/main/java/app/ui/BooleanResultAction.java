package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanResultAction implements Function1 {
    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int i, Object... argsArray) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return ContentComposable3.fromBoolean((Boolean) argsArray[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(238489, obj);
    }

    public Object callDispatch(final int i, final Object... argsArray) {
        return dispatch(i, argsArray);
    }
}
