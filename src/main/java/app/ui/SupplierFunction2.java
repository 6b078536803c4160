/*
 * Zero-argument Kotlin function whose invoke result comes from
 * BtoCardPreviewLambda2.previewDefault(), reached through dispatchInternal; an id that matches no
 * case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction2 implements Function0 {
    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardPreviewLambda2.previewDefault();
            default:
                return null;
        }
    }
    @Override
    public final Object invoke() {
        return dispatchInternal(287472);
    }
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
