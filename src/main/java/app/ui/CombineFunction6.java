/*
 * Adapts a two-argument Kotlin function call into a view-model factory call: invoke sends both
 * arguments through handle, which casts them to a Koin Scope and ParametersHolder for
 * ViewModelFactory38.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction6
implements Function2 {
    private Object handle(int n, Object ... objectArray) {
        // The code is reduced modulo a value computed at run time, and any result other than the
        // one case yields null.
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816: {
                Scope serviceLocator = (Scope)objectArray[0];
                ParametersHolder argumentList = (ParametersHolder)objectArray[1];
                return ViewModelFactory38.createViewModel(serviceLocator, argumentList);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ((CombineFunction6)((Object)this)).handle(948758, serviceLocator, argumentList);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
