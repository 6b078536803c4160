/*
 * Kotlin no-argument function returning BtoCardPreviewLambda3.previewLight(). invoke forwards to
 * dispatchInternal, which picks that case by a remainder against a RandomSource.nextInt3()-based
 * divisor and otherwise returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {

    private Object dispatchInternal(int i, Object...optionalArguments) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreviewLambda3.previewLight();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(287472);
    }

    public Object dispatch(int i, Object...optionalArguments) {
        return dispatchInternal(i,optionalArguments);
    }
}
