/*
 * Koin definition function whose invoke casts its two arguments to a Scope and a ParametersHolder
 * and delegates to ViewModelFactory38.createViewModel to build the instance.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction15 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ViewModelFactory38.createViewModel((Scope) p1, (ParametersHolder) p2) ;
    }

    private Object handle(int i, Object... args) {
        // Only an id that reduces to 5816 reaches invoke; any other id returns null.
        if (i % (0xbe4e639f ^ DispatchKey.value()) == 5816) {
            return this.invoke((Object) args[0], (Object) args[1]);
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return this.handle(i, args);
    }
}
