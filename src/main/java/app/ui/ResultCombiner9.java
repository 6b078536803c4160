/*
 * Adapts ViewModelFactory38.create to a two-argument Kotlin function: invoke passes both arguments
 * through handle, whose 5816 case returns the created object.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner9 implements kotlin.jvm.functions.Function2
{
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^RandomSource.nextInt3())) {
            case 5816:
                // The casts throw ClassCastException unless the arguments are a Scope and then a
                // ParametersHolder; other remainders return null.
                Scope locator = ((Scope)args[0]);
                ParametersHolder difference = ((ParametersHolder)args[1]);

                return ViewModelFactory38.create(locator, difference);
        }
        return null;
    }

    public ResultCombiner9() {
        super();
    }

    @Override
    public final Object invoke(Object locator, Object difference)
    {
        return this.handle(348704, locator, difference);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
