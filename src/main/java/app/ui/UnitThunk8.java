/*
 * Zero-argument Kotlin callback that returns Unit.INSTANCE when its dispatch constant reduces to
 * the matching case, and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk8 implements Function0 {
    @Override public final Object invoke() {
        return (Object)this.handle(0x84F7E);
    }

    private Object handle(int magic, Object... args) {
        switch (magic % (0xBE4E639F ^ RandomSource.key())) {
            case 5814: {
                return Unit.INSTANCE;
            }
            default: return null;
        }
    }

    public Object dispatch(int magic, Object... args) { return handle(magic, args); }
}
