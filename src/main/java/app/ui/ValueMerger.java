package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValueMerger implements Function2 {
    // Dispatches on the call id modulo a key supplied at runtime
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments of other types fail here with ClassCastException.
                return ViewModelFactory38.create((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.handle(581378, first, second);
    }

    public Object handleCall(int id, Object... args) {
        return handle(id, args);
    }
}
