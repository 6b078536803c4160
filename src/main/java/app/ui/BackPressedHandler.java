/*
 * invoke hands its argument, with a fixed id, to dispatch, and dispatch reduces that id modulo a
 * value from RandomSource.nextInt3().
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationFragment;

import kotlin.jvm.functions.Function1;

// Function1 that passes an OnBackPressedCallback on to BtoTerminationFragment
public final class BackPressedHandler implements Function1 {
    @Override
    public final Object invoke(Object p) {
        return dispatch(899773, p);
    }

    private Object dispatchInternal(int _method_id, Object... _args) {
        // Only a remainder of 5815 does work: it casts the argument to OnBackPressedCallback and
        // returns what BtoTerminationFragment.handleBackPress gives back.
        _method_id = (_method_id % (RandomSource.nextInt3() ^ 0xbe4e639f));
        switch (_method_id) {
            case 5815: {
                OnBackPressedCallback callback = (OnBackPressedCallback) _args[0];
                return BtoTerminationFragment.handleBackPress(callback);
            }
        }
        // Any other remainder returns null without touching the argument.
        return null;
    }

    public Object dispatch(int _method_id, Object... _args) {
        return dispatchInternal(_method_id, _args);
    }
}
