/*
 * Exposes ScreenSingletons.map as a one-argument Kotlin function; an argument that is not
 * StabilityConstants2 throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return ScreenSingletons.map((StabilityConstants2) p1);
    }
}
