/*
 * Koin definition function: it passes a Scope and a ParametersHolder to ViewModelFactory38.create
 * and returns what that call produces.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Passes its two arguments to {@link ViewModelFactory38#create}.
 */
public final class ResultCombiner20 implements Function2 {

    @Override
    public final Object invoke(final Object p1, final Object p2) {
      return route(1120202, p1, p2);
    }

    private Object route(int i, Object... note) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
            // The arguments are cast by position, so the first must be a Scope and the second a
            // ParametersHolder, or a ClassCastException is thrown.
            return ViewModelFactory38.create(((Scope) note[0]), ((ParametersHolder) note[1]));
            default:
          return null;
        }
      }

    public Object dispatch(int i, Object... note) {
        return route(i, note);
    }
}
