/*
 * Kotlin one-argument function bound to a G7PensEditDeviceNameFragment. invoke passes its argument
 * to dispatch, whose handling case casts it to Integer and returns what the fragment's static
 * setWarningText returns. Codes that reduce to no case return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

import kotlin.jvm.functions.Function1;

public final class EditDeviceNameCallback implements Function1 {
    public final G7PensEditDeviceNameFragment fragment;

    public EditDeviceNameCallback(G7PensEditDeviceNameFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int _dispatch, Object... p) {
        do {
            switch (_dispatch % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 5815:
                    Object message = p[0];
                    // An argument that is not an Integer throws ClassCastException at this cast.
                    return G7PensEditDeviceNameFragment.setWarningText(fragment, (Integer) message);
            }
        } while (false);
        return null;
    }

    @Override
    public final Object invoke(Object message) {
        return dispatch(409933, message);
    }

    public Object dispatchCall(int i, Object... p) {
        return dispatch(i, p);
    }

}
