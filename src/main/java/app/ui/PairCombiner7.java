package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombiner7 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return EventScreensKt.combine((ServiceLocator) p0, (ArgumentList) p1);
    }
}
