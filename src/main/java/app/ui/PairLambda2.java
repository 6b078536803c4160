/*
 * A two-argument function that builds the customer message view model from a Koin Scope and
 * ParametersHolder by calling AppModule_GetCustomerMessageViewModelFactoryInstanceFactory. invoke
 * passes both arguments to dispatchApply, which picks its branch from the key modulo a
 * runtime-computed divisor and returns null for any other result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairLambda2 implements Function2 {

    private Object dispatchApply(int i, Object... objectArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object obj = objectArr[0];
                Object obj2 = objectArr[1];
                // Both arguments are cast, so arguments of other types throw ClassCastException
                // here.
                return AppModule_GetCustomerMessageViewModelFactoryInstanceFactory.getCustomerMessageViewModel((Scope) obj, (ParametersHolder) obj2);
            }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchApply(91538, obj, obj2);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchApply(i, objectArr);
    }
}
