package app.ui;

import kotlin.jvm.functions.Function1;

public final class ValueMapper6 implements Function1 {

    private Object dispatchOp(int $$op, Object... $$args) {
        switch ($$op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return PreviewContent3.handleEvent((StabilityConstants2) $$args[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return dispatchOp(1058971, value);
    }

    public Object dispatch(int $$op, Object... $$args) {
        return dispatchOp($$op, $$args);
    }
}
