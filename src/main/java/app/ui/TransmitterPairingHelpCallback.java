/*
 * A Kotlin one-argument callback bound to a TransmitterPairingHelpFragment. invoke casts its
 * argument to Boolean and returns the result of the static handleResult for that fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpFragment;

import kotlin.jvm.functions.Function1;

public final class TransmitterPairingHelpCallback implements Function1 {
    public final TransmitterPairingHelpFragment fragment;

    public TransmitterPairingHelpCallback(TransmitterPairingHelpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 5815:
                // An argument that is not a Boolean fails the cast with ClassCastException, while
                // null passes through as a null Boolean.
                return TransmitterPairingHelpFragment.handleResult(this.fragment, (Boolean)(Object)args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object result) {
        return this.dispatch(740575, result);
    }
}
