/*
 * Zero-argument function that returns whatever DispatchersModule.provide yields on each call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    @Override
    public final Object invoke() {
        return DispatchersModule.provide();
    }
}
