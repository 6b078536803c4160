/*
 * A two-argument Kotlin function object whose invoke sends both arguments to a numbered
 * dispatcher. Its only branch casts them to a Koin Scope and ParametersHolder and returns what
 * ViewModelFactory38.resolveDeveloperLogger builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction17 implements Function2 {
    private Object handle(int n, Object... args) {
        // The branch is picked by the remainder of n against a divisor derived from
        // DispatchKey.value(); any other remainder returns null.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816: {
                Object object = args[0];
                Object object2 = args[1];
                return ViewModelFactory38.resolveDeveloperLogger((Scope)object, (ParametersHolder)object2);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return this.handle(948758, object, object2);
    }

    public Object consult(int n, Object ... args) {
        return this.handle(n, args);
    }
}
