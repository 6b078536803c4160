/*
 * Adapts a two-argument Kotlin function call to a Koin factory: invoke hands both arguments to
 * handleOp. Its matching case casts them to a Scope and a ParametersHolder for
 * ViewModelFactory38.create, and any other remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionInvoker implements Function2 {

    // Selects the operation by opcode modulo a key computed at runtime.
    private Object handleOp(int opcode, Object... params) {
        switch (opcode % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5816:
                return ViewModelFactory38.create((Scope) params[0], (ParametersHolder) params[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handleOp(1083464, p1, p2);
    }

    public Object dispatch(int opcode, Object... params) {
        return handleOp(opcode, params);
    }
}
