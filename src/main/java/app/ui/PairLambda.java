/*
 * Koin definition lambda: given the resolving Scope and the ParametersHolder, it returns the
 * developer logger built by ViewModelFactory38.resolveDeveloperLogger.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairLambda implements Function2 {
    @Override
    public final Object invoke(Object locator, Object arguments) {
        return dispatch(936512, locator, arguments);
    }

    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Both arguments arrive as Object and are cast in the order invoke received them.
                answer = ViewModelFactory38.resolveDeveloperLogger((Scope) params[0], (ParametersHolder) params[1]);
                break;
        }
        return answer;
    }
}
