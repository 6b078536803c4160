/*
 * Serves as a two-argument Kotlin function that renders DoseScreens. invoke forwards a Composer
 * and an Integer to handle, whose case calls DoseScreens.render with flags derived from the stored
 * composerLambda value and then returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock3 implements Function2 {
    public RecomposeBlock3(int composerLambda) {
        this.composerLambda = composerLambda;
    }

     @Override
    public final Object invoke(Object s1, Object s2) {
        return this.handle(0x0000D610, s1, s2);
    }

    private Object handle(int op, Object... args) {
        Object π = null;
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                ((Integer) args[1]).intValue();
                DoseScreens.render(
                        (Composer) args[0],
                        RecomposeScopeImplKt.updateChangedFlags(this.composerLambda | 1)
                );
                π = Unit.INSTANCE;
                break;
            default:
        }
        return π;
    }

    public final Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public final int composerLambda;
}
