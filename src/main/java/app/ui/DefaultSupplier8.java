/*
 * Kotlin no-argument function that returns PreviewScreenLambda's default instance; invoke sends a
 * fixed code to invokeImpl, which returns that instance on its one case and null for any other
 * code.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier8 implements Function0 {
    @Override
    public final Object invoke() {
        return invokeImpl(679344);
    }

    private Object invokeImpl(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return PreviewScreenLambda.defaultInstance();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
