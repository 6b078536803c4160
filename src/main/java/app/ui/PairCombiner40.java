/*
 * A two-argument Koin callback: invoke passes the scope and the parameters through dispatch. The
 * matching case builds the view model with ViewModelFactory38, and any other reduced code makes
 * invoke return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner40 implements Function2 {
    private Object dispatchImpl(int t, Object... v) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = v[0], callback = v[1];
                
                // The first argument must be a Scope and the second a ParametersHolder, or the
                // casts throw ClassCastException.
                return ViewModelFactory38.getGlucoseScreenStateViewModel((Scope) obj, (ParametersHolder) callback);
            
        }
        // Unmatched codes give null instead of throwing.
        return null;
    }

    @Override
final public Object invoke (Object obj, Object callback){
    return dispatch(1205924, obj, callback);
}

public Object dispatch(int t, Object... v) {
    return dispatchImpl(t, v);
}
}
