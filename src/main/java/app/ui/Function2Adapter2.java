/*
 * Koin definition lambda that turns a scope and a parameter holder into the view model built by
 * ViewModelFactory38.resolveG7PensSetupIncompleteViewModel. invoke forwards both arguments through
 * invokeInternal, which picks a case from the id modulo a mask built from
 * RandomSource.getFlagValue; unmatched ids return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Function2Adapter2 implements Function2 {


    @Override
    public final Object invoke(Object locator, Object argList) {
        return invokeInternal(654854, locator, argList);
    }

    public Object dispatch(int id, Object... in) {
        return this.invokeInternal(id, in);
    }

    private Object invokeInternal(int id, Object... in) {

        switch (id % (0xbe4e639f ^ RandomSource.getFlagValue())) {

            case 5816: {

                Object var2 = in[0];
                Object var3 = in[1];

                // The casts throw ClassCastException unless the arguments are a Scope and a
                // ParametersHolder.
                return ViewModelFactory38.resolveG7PensSetupIncompleteViewModel((Scope) var2, (ParametersHolder) var3);
            }
            default:
                return null;
        }
    }
}
