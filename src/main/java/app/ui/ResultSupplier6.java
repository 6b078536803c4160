/*
 * Kotlin Function0 whose invoke sends a fixed code through handle. When the code's remainder
 * against a divisor mixed at run time selects case 5814, it returns DefaultScreenLambda.get();
 * otherwise it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the value of DefaultScreenLambda.get().
 */
public final class ResultSupplier6 implements Function0 {

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5814:
                return DefaultScreenLambda.get();

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(446670);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
