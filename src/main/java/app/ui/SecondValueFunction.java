/*
 * Kotlin no-argument function whose invoke yields BtoCardComposableLambda.runPreviewStepThree()
 * when the dispatch remainder equals 5814, or null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SecondValueFunction implements Function0 {

    private Object dispatchInvoke(int id, Object... args) {
        // The divisor comes from RandomSource.nextInt3() on each call.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardComposableLambda.runPreviewStepThree();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.dispatchInvoke(1156938);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchInvoke(id, args);
    }
}
