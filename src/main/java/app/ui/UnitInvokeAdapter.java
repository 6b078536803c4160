/*
 * Adapts any Function0 so that invoking it runs the delegate and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvokeAdapter implements Function0 {

    public final Function0 delegate;

    public UnitInvokeAdapter(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Returns null if the reduced id matches no case.
        return dispatch(91536);
    }

    private Object handleInvoke(Object[] args) {
        // The delegate's return value is discarded, and Unit is returned in its place.
        delegate.invoke();
        return Unit.INSTANCE;
    }

    // Method ids are reduced modulo a key that is only known at runtime
    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return handleInvoke(args);
            default:
                return null;
        }
    }

}
