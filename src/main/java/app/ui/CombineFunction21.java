package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that calls ViewModelModules.createViewModel. The arguments must be a
 * ServiceLocator, then an ArgumentList.
 */
public final class CombineFunction21 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchPrivate(642608, obj, obj2);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                ServiceLocator serviceLocator = (ServiceLocator) objArr[0];
                ArgumentList argumentList = (ArgumentList) objArr[1];
                return ViewModelModules.createViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
