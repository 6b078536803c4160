/*
 * A Function0 whose invoke passes a fixed code to dispatch. The 5814 branch returns the result of
 * BtoCardComposableLambda.runPreviewStepTwo, and any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class OnboardingSupplier
implements Function0 {
    public Object dispatch(int code, Object ... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return BtoCardComposableLambda.runPreviewStepTwo();
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(177258);
    }
}
