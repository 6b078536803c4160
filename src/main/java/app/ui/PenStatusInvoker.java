/*
 * Koin factory function. For a matching code it casts its two arguments to Scope and
 * ParametersHolder and returns ViewModelFactory38.getAlertProfileSettingsDAO with them. Any other
 * code gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PenStatusInvoker
        implements Function2 {

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.getAlertProfileSettingsDAO(
                        (Scope) objArr[0], (ParametersHolder) objArr[1]);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes both Koin arguments in the order the matching case casts them.
        return dispatchInternal(18062, obj, obj2);

    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);

    }

}
