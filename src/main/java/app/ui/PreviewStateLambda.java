/*
 * Supplier that calls BtoLogDoseBottomSheetLambda.createContent on each invocation and returns its
 * result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PreviewStateLambda implements Function0<Object> {
    @Override
    public final Object invoke() {
        return BtoLogDoseBottomSheetLambda.createContent();
    }
}
