/*
 * Supplies the default card preview from BtoCardPreviews.previewDefault on every invocation,
 * routed through a selector-based dispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier7 implements Function0 {
    private Object dispatchCase(int caseValue, Object... args) {
        Object result = null;
        int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
        // Any remainder outside the named case returns null, so what invoke yields depends on the
        // divisor.
        switch (caseIndex) {
            case 5814: {
                result = BtoCardPreviews.previewDefault();
                break;
            }
            default: {
                result = null;
                break;
            }
        }


        return result;
    }


    @Override
    public final Object invoke() {
        return dispatchCase(1169184);
    }

    public Object dispatch(int caseValue, Object... args) {
        return this.dispatchCase(caseValue, args);
    }
}
