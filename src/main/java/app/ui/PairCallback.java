package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCallback implements Function2 {
    private Object dispatchOp(final int op, final Object... args) {
        final ServiceLocator serviceLocator;
        final ArgumentList argumentList;

        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                serviceLocator = (ServiceLocator) args[0];
                argumentList = (ArgumentList) args[1];
                return ViewModelFactory38.create(serviceLocator, argumentList);
        }
        return null;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return dispatchOp(336458, p1, p2);
    }

    public Object handleOp(final int op, final Object... args) {
        return dispatchOp(op, args);
    }
}
