/*
 * Zero-argument function that returns ScreenComposables9.getInstance() on each call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InvokeFunction02 implements Function0 {
    @Override
    public final Object invoke() {
        return ScreenComposables9.getInstance();
    }
}
