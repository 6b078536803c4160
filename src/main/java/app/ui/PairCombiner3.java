/*
 * A Koin definition lambda: invoke passes the scope and the parameters through dispatch to
 * Definitions.create and returns whatever that builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner3 implements Function2 {

    private final Object computePair(
            Scope serviceLocator,
            ParametersHolder argumentList
    ) {
        return Definitions.create(serviceLocator, argumentList);
    }
    public Object dispatch(int id, Object... args)
    {
        // Only the matching remainder casts the arguments to Scope and ParametersHolder; otherwise
        // null is returned, and invoke hands that back.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object type = args[ 0 ];
                Object stringProvider = args[ 1 ];
                return computePair((Scope) type,
                        (ParametersHolder) stringProvider );
            
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) this.dispatch(18062, p1, p2);

    }
}
