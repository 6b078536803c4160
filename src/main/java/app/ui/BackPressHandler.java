/*
 * Adapts a one-argument Kotlin function to back-press handling: invoke passes its argument through
 * a keyed dispatcher, which casts it to OnBackPressedCallback and forwards it to
 * UnrecoverableErrorStateFragment.onBackPressed.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.UnrecoverableErrorStateFragment;

import kotlin.jvm.functions.Function1;

public final class BackPressHandler implements Function1 {

    private Object dispatchInternal(int key, Object... args) {
        int opcode = key;
        // The divisor is computed at runtime from RandomSource.nextInt3(), so which keys reach the
        // case depends on that value; any other remainder returns null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return UnrecoverableErrorStateFragment.onBackPressed((OnBackPressedCallback) (Object) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object callback) {
        return dispatchInternal(1156939, callback);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
