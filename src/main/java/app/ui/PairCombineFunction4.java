package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombineFunction4 implements Function2 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                ServiceLocator serviceLocator = (ServiceLocator) args[0];
                ArgumentList arguments = (ArgumentList) args[1];
                return ViewModelFactory38.combine(serviceLocator, arguments);

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return handle(1156940, obj, obj2);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
