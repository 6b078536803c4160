/*
 * A no-argument Kotlin function that clears the shared StabilityHolder3.stabilityFlag. invoke
 * passes a fixed input to dispatch, which takes its remainder modulo a constant XORed with
 * RandomSource.nextInt3() and routes that remainder to dispatchInvoke.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that sets StabilityHolder3.stabilityFlag to false.
 * dispatch() routes by opcode.
 */
public final class ClearFlagAction3 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(0x254BE);
    }

    public Object dispatch(int input, Object... args) {
        int opcode = input % (0xBE4E639F ^ RandomSource.nextInt3());
        return dispatchInvoke(opcode, args);
    }

    private Object dispatchInvoke(int opcode, Object... args) {
        switch (opcode) {
            case 0x16B6: {
                StabilityHolder3.stabilityFlag = false;
                return Unit.INSTANCE;
            }
            // Any remainder without a case leaves the flag untouched, and invoke then returns null
            // instead of Unit.
            default: return null;
        }
    }
}
