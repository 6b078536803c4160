/*
 * Adapts a one-argument function call to the pairing photo fragment's static sensor-type handler.
 * invoke forwards its argument through dispatch, which casts it to SensorType.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment;

import kotlin.jvm.functions.Function1;

public final class PairingPhotoResultHandler implements Function1 {
    public final PairingPhotoEntryFragment fragment;

    public PairingPhotoResultHandler(PairingPhotoEntryFragment arg1) {
        this.fragment = arg1;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.dispatch(1144693, obj);
    }

    // Routes the call by key; the divisor is computed at runtime.
    public Object dispatch(int some, Object... args) {
        Object localObject = null;
        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // Any argument that is not a SensorType throws ClassCastException here, while null
                // passes the cast.
                return PairingPhotoEntryFragment.onSensorTypeChanged(this.fragment, (SensorType) args[0]);
        }
        return localObject;
    }
}
