/*
 * A Kotlin no-argument function that does nothing but return the shared Unit.INSTANCE on every
 * call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns {@link Unit#INSTANCE}.
 */
public final class UnitSupplier50 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
