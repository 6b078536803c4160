/*
 * Adapts ViewModelFactory38.createFromModule to a Kotlin one-argument function, casting the
 * argument to a Koin Module.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class MapFunction1 implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        return ViewModelFactory38.createFromModule((Module) p0);
    }
}
