/*
 * A two-argument function that casts its arguments to a Koin Scope and a ParametersHolder. Through
 * perform's selector switch it returns what LocatorFactories.create builds from them. A selector
 * that matches no case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CompareLambda implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return perform(54800, serviceLocator, argumentList);
    }

    private final Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object p1 = args[0];
                Object p2 = args[1];
                // Arguments of other types throw ClassCastException at these casts, before create
                // is reached.
                return LocatorFactories.create((Scope) p1, (ParametersHolder) p2);
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}
