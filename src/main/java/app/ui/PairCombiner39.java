/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.create, for use where a Koin
 * definition receives a scope and its parameters. invoke routes through combine by id, and
 * unmatched ids give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner39 implements Function2 {

    public Object dispatch(int i, Object... p) {
    	return combine( i,  p);
    }

    @Override
    public final Object invoke(Object p1,Object p2) {
        return (Object) combine(299720, p1, p2);
    }

    private Object combine(int i, Object... p) {
    int ordinal = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i % ordinal){
            case 5816:
                Object t = ( p[0]);
                Object p1 = (p[1]);
                // The first argument must be a Koin Scope and the second a ParametersHolder, or
                // the casts throw ClassCastException.
                return ViewModelFactory38.create((Scope) t, (ParametersHolder) p1);
            default:
                return (Object) null;
        }
        }
}
