/*
 * Kotlin one-argument function bound to a MainActivity. It hands a Pair, together with that
 * activity, to MainActivity.onNavigationInitialized$lambda$31 and returns the result. invoke and
 * dispatch share handleCall's switch on the operation code reduced modulo a RandomSource-derived
 * value.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NavigationInitCallback implements Function1 {
    public final MainActivity activity;

    public NavigationInitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        return handleCall(275227, param);
    }

    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                // The argument is cast to Pair without a check, so any other type raises
                // ClassCastException.
                Pair result = (Pair) args[0];
                return MainActivity.onNavigationInitialized$lambda$31(this.activity, result);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
