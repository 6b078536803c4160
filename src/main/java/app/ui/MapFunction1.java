package app.ui;

import kotlin.jvm.functions.Function1;

public final class MapFunction1 implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        return ViewModelFactory38.createFromModule((DiModule2) p0);
    }
}
