/*
 * Kotlin one-argument function that passes a back-press callback to
 * PhoneConflictStopFragment.handleBackPressed and returns what it returns. Both invoke and
 * dispatch go through handle. There, the integer code is reduced modulo a key-derived divisor to
 * pick the case, and any other code yields null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflicts.PhoneConflictStopFragment;

import kotlin.jvm.functions.Function1;

public final class BackPressedStopMapper implements Function1 {
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return PhoneConflictStopFragment.handleBackPressed((OnBackPressedCallback) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object callback) {
        return handle(593623, callback);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
