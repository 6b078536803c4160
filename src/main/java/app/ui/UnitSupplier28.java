/*
 * A zero-argument Kotlin function that always returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier28 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
