/*
 * Two-argument Koin definition callback. Given a Scope and a ParametersHolder, it returns whatever
 * ViewModelFactory38.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCallback implements Function2 {
    private Object dispatchOp(final int op, final Object... args) {
        final Scope serviceLocator;
        final ParametersHolder argumentList;

        // Reduced op 5816 is the only working case; it casts the arguments in order, Scope first
        // and then ParametersHolder. Other results return null.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                serviceLocator = (Scope) args[0];
                argumentList = (ParametersHolder) args[1];
                return ViewModelFactory38.create(serviceLocator, argumentList);
        }
        return null;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return dispatchOp(336458, p1, p2);
    }

    public Object handleOp(final int op, final Object... args) {
        return dispatchOp(op, args);
    }
}
