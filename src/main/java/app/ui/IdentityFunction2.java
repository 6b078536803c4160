/*
 * A FlowStage whose input and output types match. The only branch of handleStatic creates an
 * IdentityImpl, and any other remainder yields null. asUnaryOperator adapts any instance to
 * java.util.function.UnaryOperator by sending each call through Unchecked.apply.
 */
package app.ui;

import java.util.function.UnaryOperator;

public interface IdentityFunction2<T> extends FlowStage<T, T> {

    static <T> IdentityFunction2<T> identity() {
        return (IdentityFunction2<T>) handleStatic(208183);
    }

    static Object handleStatic(int param0, Object... args) {
        switch (param0 % (0xbe4e639f ^ TransportConstants.nextInt())) {
            case 1:
                return new IdentityImpl();
            default:
                return null;
        }
    }

    default UnaryOperator<T> asUnaryOperator() {
        return object -> Unchecked.apply(this, object);
    }

    @Override
    Object dispatch(int i, Object... args);
}
