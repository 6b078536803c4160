/*
 * Adapts a one-argument Kotlin function to the edit-device-name fragment. invoke forwards its
 * argument through dispatch, and the matching case casts it to PenNameState. It then passes it,
 * with the held fragment, to G7PensEditDeviceNameFragment.applyPenState and returns that call's
 * result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

import kotlin.jvm.functions.Function1;

public final class DeviceNameHandler implements Function1 {
    public final G7PensEditDeviceNameFragment fragment;

    public DeviceNameHandler(final G7PensEditDeviceNameFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815:
                // Only params[0] is read, and an argument that is not a PenNameState fails the
                // cast with ClassCastException.
                final Object p0 = params[0];
                return G7PensEditDeviceNameFragment.applyPenState(this.fragment, (PenNameState) p0);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(final Object penNameState) {
        return dispatch(1193677, penNameState);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
