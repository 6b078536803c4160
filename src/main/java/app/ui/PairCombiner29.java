package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner29 implements Function2 {
    private Object invokeDispatch(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    Object invoke = (Object) args[0];
                
                    Object invoke2 = (Object) args[1];
                    // The first argument must be a ServiceLocator and the second an ArgumentList;
                    // other types throw ClassCastException. The created result is returned as is.
                    return ViewModelFactories.create((Scope) invoke, (ParametersHolder) invoke2);
                }
        }
        return result;
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
    	return invokeDispatch(1169186, obj, obj2);
    }

	public Object dispatch(int choice, Object... args) {
        return invokeDispatch(choice, args);
    }
}
