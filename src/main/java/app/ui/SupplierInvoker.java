/*
 * Zero-argument Kotlin function that returns BtoCardPreviewLambda3.previewLoading() when the
 * code's remainder selects that case. invoke passes an empty argument array, and unmatched codes
 * return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierInvoker implements Function0 {
    private Object dispatchInvoke(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 5814:
                // Each call produces a new result from the static method; nothing is cached here.
                return BtoCardPreviewLambda3.previewLoading();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(1071216, new Object[0]);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchInvoke(i, rest);
    }
}
