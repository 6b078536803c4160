/*
 * Kotlin no-argument function that returns PreviewContent5.getInstance() each time it is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultInvoker implements Function0 {

    public DefaultInvoker() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PreviewContent5.getInstance();
    }
}
