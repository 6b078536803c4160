/*
 * A Koin definition function that builds a value from a Scope and a ParameterList through
 * ViewModelDefinitions.create. invoke and dispatch forward to dispatchInternal, which returns null
 * for other cases.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class ViewModelPairLambda
        implements Function2
{
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt() ^ 0xBE4E639F)) {
            case 5816:
                return ViewModelDefinitions.create((Scope) args[0], (ParameterList) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object parameters)
    {
        return dispatchInternal(1046726, locator, parameters);
    }

    public Object dispatch(int id, Object... args)
    {
        return dispatchInternal(id, args);
    }
}
