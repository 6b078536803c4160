package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction42 implements Function0 {
    public final Function0 delegate;

    public UnitAction42(Function0 function0) {
        this.delegate = function0;
    }

    private Object dispatchOp(int $$op, Object... $$args) {
        switch ($$op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchOp(1218168);
    }

    public Object dispatch(int $$op, Object... $$args) {
        return dispatchOp($$op, $$args);
    }
}
