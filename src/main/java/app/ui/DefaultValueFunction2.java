/*
 * A zero-argument Kotlin function that returns BtoCardScreenPreview.previewOne() when
 * dispatchInternal's remainder is 5814, and null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction2 implements Function0 {
    private Object dispatchInternal(int methodId, Object... message) {
        return switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814 -> BtoCardScreenPreview.previewOne();
            default -> null;
        };
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(887526);
    }

    public Object dispatch(int processorReg, Object... stateArray) {
        return dispatchInternal(processorReg, stateArray);
    }
}
