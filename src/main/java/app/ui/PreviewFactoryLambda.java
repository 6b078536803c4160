/*
 * Supplier that calls ComposableContent13.createPreview on each invocation and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PreviewFactoryLambda implements Function0<Object> {
    @Override
    public final Object invoke() {
        return ComposableContent13.createPreview();
    }
}
