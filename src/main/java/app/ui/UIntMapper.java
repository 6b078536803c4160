package app.ui;

import kotlin.UInt;
import kotlin.jvm.functions.Function1;

public final class UIntMapper implements Function1 {
    // Dispatches on the call id modulo a key supplied at runtime
    private Object handle(int id, Object... args) {
        // The single argument must be a UInt; anything else throws ClassCastException.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return TooltipDialogContent.convert((UInt) args[0]);
            // Any other reduced id returns null instead of throwing.
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        return this.handle(520147, value);
    }

    public Object handleCall(int id, Object... args) {
        return handle(id, args);
    }
}
