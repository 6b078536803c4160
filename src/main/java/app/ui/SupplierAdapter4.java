/*
 * Function0 whose every invoke calls ComposableContent3.create() and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter4 implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableContent3.create();
    }
}
