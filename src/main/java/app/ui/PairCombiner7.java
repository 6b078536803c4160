/*
 * Adapts a two-argument Kotlin function by casting its arguments to a Koin Scope and
 * ParametersHolder for EventScreensKt.combine.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner7 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return EventScreensKt.combine((Scope) p0, (ParametersHolder) p1);
    }
}
