/*
 * Koin factory function: given a Scope and a ParametersHolder, it builds a view model through
 * OthersScreensKt.createViewModel. invoke sends a fixed op to handle, whose branch is chosen by
 * the op's remainder modulo a divisor from MessageBuilder.nextInt1(); other remainders give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction5 implements Function2 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 5816:
                Scope locator = (Scope) args[0];
                return OthersScreensKt.createViewModel(locator, (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return handle(593624, serviceLocator, argumentList);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
