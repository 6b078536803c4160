/*
 * Kotlin no-argument function that returns ThemeProvider.current() on every invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ThemeInvoker implements Function0 {

    @Override
    public final Object invoke() {
        return ThemeProvider.current();
    }
}
