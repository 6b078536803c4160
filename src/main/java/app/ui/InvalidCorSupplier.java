/*
 * Zero-argument function that calls Destination.InvalidCor.createSerializer() on each invocation
 * and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InvalidCorSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Destination.InvalidCor.createSerializer();
    }
}
