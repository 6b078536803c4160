/*
 * Zero-argument Kotlin function that returns the result of ClarityTextLambda.create each time it
 * is invoked. invoke routes a fixed code through dispatch and yields null if the code misses the
 * case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction4 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(814050);
    }

    private Object invokeInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ClarityTextLambda.create();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return invokeInternal(i, args);
    }
}
