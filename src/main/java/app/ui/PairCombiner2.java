/*
 * A Koin definition lambda. invoke passes a Scope and a ParametersHolder to dispatch, which builds
 * the result with ViewModelFactory38.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner2 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object  argumentList) {
      return   dispatch(642608,serviceLocator,argumentList);
    }

    public Object dispatch(int key, Object... parm) {
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
            // Arguments must arrive as a Scope and then a ParametersHolder, or the casts throw
            // ClassCastException.
            case 5816: Scope serviceLocator = (Scope)parm[0];
                   ParametersHolder  argumentList =(ParametersHolder)parm[1];
                   return ViewModelFactory38.create(serviceLocator,argumentList);
        }
        return null;
    }
}
