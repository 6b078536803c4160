/*
 * A two-argument Kotlin function that builds the settings model. invoke sends both arguments to
 * handle, which casts them to Scope and ParametersHolder and returns
 * ViewModelFactory38.createSettingsModel's result. If no case matches, it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConversionFunctionB implements Function2 {

    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;

        switch (msgType % (0xBE4E639F^RandomSource.nextInt3())) {
            // createSettingsModel
            case 5816:
                {
                    // The first argument is parked in defaultReturnValue and then cast to Scope.
                    // Arguments of the wrong type throw ClassCastException.
                    defaultReturnValue = (Object) msgParams[0];
                    Object arg1 = (Object) msgParams[1];
                    return ViewModelFactory38.createSettingsModel((Scope) defaultReturnValue, (ParametersHolder) arg1);
                }
        }

        return defaultReturnValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(201752, p1, p2);
    }

    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }
}
