/*
 * A Kotlin two-argument function that casts its arguments to a Koin Scope and a ParametersHolder
 * and returns what OriginFlowModule.resolveOriginFlowProvider produces. invoke and dispatch route
 * through handle, and any other reduced opcode returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OriginFlowProviderLambdaFactory
        implements Function2 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object p0 = args[0];
                Object p1 = args[1];
                // The arguments must arrive in the order scope then parameters, or the casts throw
                // ClassCastException.
                return OriginFlowModule.resolveOriginFlowProvider((Scope) p0, (ParametersHolder) p1);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return handle(434426, p0, p1);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
