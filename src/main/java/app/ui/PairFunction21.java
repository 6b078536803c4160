/*
 * Adapts a Koin factory call to Function2: invoke forwards a Scope and a ParametersHolder to
 * ViewModelFactory38.createViewModel through a private switch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction21 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return radioButton(409934, p1, p2);
    }

    /**
     * vines[0] must be a Scope and vines[1] a ParametersHolder. Unmatched remainders return null.
     */
    private Object radioButton(int which, Object... vines) {
        switch (which % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createViewModel((Scope) vines[0], (ParametersHolder) vines[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int which, Object... eacn) {
        return radioButton(which, eacn);
    }
}
