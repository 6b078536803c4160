/*
 * Zero-argument Kotlin function with no side effect; it returns Unit.INSTANCE when dispatch
 * matches its case, and null for any other remainder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier34 implements Function0 {
    private Object dispatch(int caseId, Object... arguments) {
        switch (caseId % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(18060);
    }

    public Object invoke(int caseId, Object... arguments) {
        return dispatch(caseId, arguments);
    }
}
