/*
 * Kotlin zero-argument function that returns DoseHistoryComposables.create() on each invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DoseHistoryComposables.create();
    }
}
