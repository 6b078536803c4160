/*
 * Adapts a Compose composable call to Kotlin's Function2, so it can be stored and later invoked
 * with a Composer and an Integer. invoke forwards both arguments to handle, whose branch is chosen
 * by the op's remainder modulo a divisor from MessageBuilder.nextInt1(). The matching branch
 * renders FastingGlucoseBottomSheet with the three stored callbacks and both flag values and
 * returns Unit; other remainders return null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda20 implements Function2 {
    public final Function0<Unit> callback1;
    public final Function0<Unit> callback2;
    public final Function0<Unit> callback3;
    public final int changedFlags;
    public final int flags;

    public ScreenContentLambda20(Function0<Unit> function1, Function0<Unit> function0, Function0<Unit> function02, int i, int i2) {
        this.callback1 = function1;
        this.callback2 = function0;
        this.callback3 = function02;
        this.changedFlags = i;
        this.flags = i2;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 5816:
                Object composer = args[0];
                ((Integer) args[1]).intValue();
                // The callbacks reach FastingGlucoseBottomSheet in constructor order: first,
                // second, then third.
                Function0<Unit> onConfirmClicked = this.callback1;
                Function0<Unit> onDismiss = this.callback2;
                Function0<Unit> onFastingExclusionClicked = this.callback3;
                int i = this.changedFlags;
                int i2 = this.flags;
                // updateChangedFlags receives the stored changed flags with the lowest bit set,
                // while flags is passed on unchanged as the last argument.
                FastingGlucoseDetailScreenKt.FastingGlucoseBottomSheet(onConfirmClicked, onDismiss, onFastingExclusionClicked, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        return handle(1218170, composer, num);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
