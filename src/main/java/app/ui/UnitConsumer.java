package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitConsumer implements Function1 {

    // Routes a call id to its implementation; the id modulo the key picks the branch.
    private Object dispatchInternal(int fid, Object... args) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
            {
                // the flag is only unboxed; the result is always Unit
                final boolean ignored = (Boolean) args[0];
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object b) {
        return dispatchInternal(30307, b);
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchInternal(fid, args);
    }
}
