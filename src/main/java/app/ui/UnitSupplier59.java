/*
 * Acts as a Kotlin Function0 whose invoke returns Unit.INSTANCE when its id maps to the handled
 * case under the run-time key, and null for any other id; dispatch opens the same private switch
 * to callers with their own ids.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier59 implements Function0 {
    private Object handle(int id, Object... args) {
        // ids are reduced modulo a key supplied at run time
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) handle(116028);
    }

    public Object dispatch(int event, Object... args) {
        return handle(event, args);
    }
}
