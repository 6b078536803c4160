/*
 * Kotlin Function0 with no state whose invoke routes through dispatchLocal; the matching selector
 * returns BtoCardPreviewContent2.unitStepA(), and any other selector yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction3 implements Function0 {
    private Object dispatchLocal(int code, Object... args) {
        int selector = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch(selector) {
            case 5814:
                return BtoCardPreviewContent2.unitStepA();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchLocal(201750);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }
}
