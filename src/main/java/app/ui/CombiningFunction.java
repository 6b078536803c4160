/*
 * Kotlin two-argument function that treats its arguments as a Koin Scope and a ParametersHolder
 * and returns whatever ViewModelFactory38.create builds from them. Any other id returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombiningFunction implements Function2{
    @Override
    public final Object invoke(Object o1, Object o2){
        return dispatchCombine(581378, o1, o2);
    }

    private Object dispatchCombine(int id, Object... args){
        switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
            case 5816: // invoke
                // Arguments of any other type make these casts throw ClassCastException.
                Scope serviceLocator = (Scope)args[0];
                ParametersHolder argumentList = (ParametersHolder)args[1];
                return ViewModelFactory38.create(serviceLocator, argumentList);
        }
        return null;
    }

    public Object dispatch(int id, Object... args){
        return dispatchCombine(id, args);
    }
}
