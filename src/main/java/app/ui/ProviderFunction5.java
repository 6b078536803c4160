/*
 * A no-argument Kotlin function whose invoke, through the switch in perform on its code modulo a
 * value mixed from RandomSource.nextInt3(), returns NoOpComposables.unitStubOne() for remainder
 * 5814 and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction5 implements Function0 {

    private Object perform(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return NoOpComposables.unitStubOne();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return perform(177258, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
