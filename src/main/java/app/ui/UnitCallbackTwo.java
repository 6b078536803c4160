/*
 * A third no-argument callback; it does nothing, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackTwo implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
