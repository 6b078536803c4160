package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An invokable that does nothing and returns {@link Unit}.
 */
public final class UnitSupplier5 implements Function0 {

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        // Codes that match no case return null, not Unit, so invoke yields Unit only through the
        // handled case.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(336456);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
