/*
 * Each invoke calls BtoLogDoseBottomSheetLambda.create and returns its result unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/** Function reference to BtoLogDoseBottomSheetLambda.create. */
public final class NoArgValueSupplier implements Function0 {
    public NoArgValueSupplier() {
    }

    @Override
    public final Object invoke() {
        return BtoLogDoseBottomSheetLambda.create();
    }
}
