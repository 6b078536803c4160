/*
 * Zero-argument Kotlin callback tied to one edit-device-name fragment. Each call runs the
 * fragment's static discard handler for that fragment and returns whatever the handler returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameFragment;

import kotlin.jvm.functions.Function0;

public final class DeviceNameSupplier implements Function0 {
    public final G7PensEditDeviceNameFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return G7PensEditDeviceNameFragment.onDiscardRequested(this.fragment);
    }

    public DeviceNameSupplier(G7PensEditDeviceNameFragment g7PensEditDeviceNameFragment) {
        this.fragment = g7PensEditDeviceNameFragment;
    }
}
