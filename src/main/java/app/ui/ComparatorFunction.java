/*
 * Works as a two-argument factory: invoke takes a Scope and a ParametersHolder and, through
 * dispatch, returns what ViewModelFactory38.create builds from them. The arguments are cast
 * unchecked, so other types throw ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComparatorFunction implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return dispatch(91538, serviceLocator, argumentList);
    }

    private Object dispatch(int i, Object... objArr) {
        Object invokeObjectConverter;
        // A remainder with no matching case returns null instead of creating an object.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = objArr[0];
                invokeObjectConverter = ViewModelFactory38.create((Scope) obj, (ParametersHolder) objArr[1]);
                break;
            default:
                return null;
        }
        return invokeObjectConverter;
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
