/*
 * Supplies a GlucoseScreenStates.CoarseLocationOff state through Kotlin's no-argument Function0,
 * with invoke and dispatch both passing a selector into handle.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class CoarseLocationOffProvider implements Function0 {
    private Object handle(int i, Object... args) {
        Object result = null;
        // The case is the selector modulo a mask computed at run time; only case 5814 builds the
        // state, and every other case returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                result = GlucoseScreenStates.CoarseLocationOff.create();
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public final Object invoke() {
        return this.handle(42552);
    }

    public Object dispatch(int i, Object... args)
    {
        return this.handle(i, args);
    }
}
