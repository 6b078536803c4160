/*
 * Function with no captured state and no effect; invoke returns the Unit singleton.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Captured: none. Returns Unit.
public final class UnitLambda24 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
