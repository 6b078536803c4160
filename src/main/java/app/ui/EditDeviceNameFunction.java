/*
 * Adapts a one-argument Kotlin function to the edit-device-name fragment. Invoking it casts the
 * argument to Integer and returns the result of the fragment's static setHintText called with the
 * held fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

import kotlin.jvm.functions.Function1;

public final class EditDeviceNameFunction implements Function1 {
    public final G7PensEditDeviceNameFragment fragment;

    public EditDeviceNameFunction(G7PensEditDeviceNameFragment instance) {
        this.fragment = instance;
    }

    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815: {
                Object obj = objs[0];
                // A non-Integer argument throws ClassCastException, while null passes the cast
                // unchanged.
                return G7PensEditDeviceNameFragment.setHintText(this.fragment, (Integer) obj);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(556885, obj);
    }
}
