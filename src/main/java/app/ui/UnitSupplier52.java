/*
 * Zero-argument function that does nothing and returns the Kotlin Unit singleton on each call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier52 implements Function0 {
    public UnitSupplier52() {

    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
