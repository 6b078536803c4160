/*
 * Kotlin no-argument function whose invoke returns BtoCardScreenPreview.previewDefault() when the
 * dispatch remainder is 5814, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThirdValueFunction implements Function0 {

    @Override
    public final Object invoke() {
        return this.dispatchInvoke(1083462);
    }

    private Object dispatchInvoke(int id, Object... args) {
        // The divisor is recomputed from RandomSource.nextInt3() on every call.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenPreview.previewDefault();
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchInvoke(id, args);
    }
}
