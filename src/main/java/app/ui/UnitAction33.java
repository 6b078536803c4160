/*
 * Implements a no-argument Kotlin function: invoke calls handle with a fixed id. The matching case
 * returns Unit.INSTANCE, and any other remainder returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction33 implements Function0 {
    @Override
    public final Object invoke() {
        return handle(605868);
    }

    // Selects the operation from its id.
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
