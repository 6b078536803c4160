/*
 * Resolves an auth manager from a Koin scope. invoke passes the Scope and ParametersHolder to
 * dispatch, and the one listed branch hands them to ViewModelFactory38.resolveAuthManager and
 * returns its result; a code reducing to anything else yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class GetAppEducationScreensByNameLambdaFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.dispatch(703838, p1, p2);
    }

    private Object lambdaDispatch(int code, Object... args) {
        // The code is reduced modulo RandomSource.nextInt3() XOR a constant, and the remainder
        // picks the branch.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Scope locator = (Scope) args[0];
                ParametersHolder params = (ParametersHolder) args[1];
                return ViewModelFactory38.resolveAuthManager(locator, params);
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return lambdaDispatch(code, args);
    }
}
