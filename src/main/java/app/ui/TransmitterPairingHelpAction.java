/*
 * One-argument function bound to a TransmitterPairingHelpFragment. It passes its Boolean argument
 * to the fragment's static handleBooleanResult and returns that result. invoke supplies a fixed
 * code to handle, and an unmatched remainder yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpFragment;

import kotlin.jvm.functions.Function1;

public final class TransmitterPairingHelpAction implements Function1 {
    public final TransmitterPairingHelpFragment fragment;

    public TransmitterPairingHelpAction(TransmitterPairingHelpFragment transmitterPairingHelpFragment) {
        this.fragment = transmitterPairingHelpFragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A non-Boolean argument throws ClassCastException here, while null passes through
                // the cast unchanged.
                return TransmitterPairingHelpFragment.handleBooleanResult(fragment, (Boolean) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... _args) {
        return handle(code, _args);
    }

    @Override
    public final Object invoke(Object value) {
        return handle(850789, value);
    }
}
