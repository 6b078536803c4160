package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Builds the pair view model from the service locator and argument list it is invoked with.
 */
public final class PairCombineFunction implements Function2 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                ServiceLocator serviceLocator = (ServiceLocator) objArr[0];
                ArgumentList argumentList = (ArgumentList) objArr[1];
                // Any result or exception from resolvePairViewModel is passed through unchanged.
                return ViewModelFactory38.resolvePairViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(311966, p1, p2);
    }

    public Object route(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
