package app.ui;

import kotlin.jvm.functions.Function1;

public final class MappingFunction3 implements Function1 {

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not StabilityConstants2 throws ClassCastException.
        return InsulinTypeContentLambda2.mapStability((StabilityConstants2) value);
    }
}
