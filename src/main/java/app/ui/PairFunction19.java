package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairFunction19 implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return handle(262982, obj, obj2);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                ServiceLocator serviceLocator = (ServiceLocator) objArr[0];
                ArgumentList argumentList = (ArgumentList) objArr[1];
                return ViewModelFactory38.createViewModel(serviceLocator, argumentList);
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
