package app.ui;

import kotlin.jvm.functions.Function0;

public final class SafetyInfoSupplier implements Function0 {

    private Object dispatchOp(int $$op, Object... $$args) {
        switch ($$op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Destination.SafetyInformation.getCachedSerializer3();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchOp(654852);
    }

    public Object dispatch(int $$op, Object... $$args) {
        return dispatchOp($$op, $$args);
    }
}
