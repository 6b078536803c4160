/*
 * A no-argument Kotlin function whose invoke returns BtoCardScreenLambda.unitStepC() through its
 * dispatcher; any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThunkSupplier4 implements Function0 {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenLambda.unitStepC();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(483408);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
