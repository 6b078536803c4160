/*
 * Zero-argument function that returns the boxed Boolean.TRUE on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantTrueFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
