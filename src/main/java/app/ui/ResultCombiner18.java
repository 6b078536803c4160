/*
 * A two-argument function for Koin: invoke passes its arguments, cast to Scope and
 * ParametersHolder, to ViewModelFactory38.create and returns the result. Any other selector
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner18 implements Function2 {

    private Object dispatchCombine(int i, Object... argArray) {
        i %= 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i) {
            case 5816:
                Object obj = (Object) argArray[0];
                Object obj2 = (Object) argArray[1];
                // Arguments of the wrong type throw ClassCastException here.
                return ViewModelFactory38.create((Scope) obj, (ParametersHolder) obj2);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) dispatchCombine(507902, obj, obj2);
    }

    public Object dispatch(int i, Object... argArray) {
        return dispatchCombine(i, argArray);
    }
}
