package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInvoke(1144694, p1, p2);
    }

    private Object dispatchInvoke(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object p1 = args[0];
                Object p2 = args[1];
                return ViewModelFactory38.create((Scope) p1, (ParametersHolder) p2);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInvoke(i, args);
    }
}
