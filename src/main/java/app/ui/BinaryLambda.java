/*
 * Koin definition lambda: invoke hands the Scope and ParametersHolder to dispatch, whose case arm
 * casts them and returns ViewModelFactory38.getCustomerMessageViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryLambda
implements Function2 {
    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 5816:
            return ViewModelFactory38.getCustomerMessageViewModel((Scope) args[0], (ParametersHolder) args[1]);
        }
        // Any code that does not reach the case arm yields null instead of a view model.
        return null;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        return dispatch(495656, object, object2);
    }
    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
