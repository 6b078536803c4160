/*
 * A no-argument Kotlin function whose invoke returns the result of
 * BtoCardScreenPreview.previewThree.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class LazyValueFunction implements Function0 {
    // Selects the operation from the opcode modulo a runtime key
    private Object dispatchInternal(int a, Object... in) {
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenPreview.previewThree();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke calls previewThree again.
        return dispatchInternal(667098, new Object[0]);
    }

    public Object dispatch(int a, Object... in) {
        return dispatchInternal(a, in);
    }
}
