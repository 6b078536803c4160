/*
 * Supplies a two-argument Kotlin function, of the shape Koin uses for definitions, that builds an
 * object with ViewModelFactory38.create from the scope and parameters it receives, routed through
 * the keyed dispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ShareTrackerCheckerLambdaFactory implements Function2 {

    @Override
    public final Object invoke(Object servicelocator, Object argumentlist) {
        return this.dispatchLocal(997742, servicelocator, argumentlist);
    }

    private Object dispatchLocal(int i, Object... args) {
        // Selects the operation by its code modulo the runtime dispatch key.
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 5816:
                Object servicelocator = args[0];
                Object argumentlist = args[1];
                // Arguments other than a Scope and a ParametersHolder throw ClassCastException at
                // these casts.
                return ViewModelFactory38.create((Scope) servicelocator, (ParametersHolder) argumentlist);
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

}
