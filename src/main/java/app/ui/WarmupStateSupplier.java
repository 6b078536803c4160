/*
 * Acts as a no-argument Kotlin function whose 5814 branch returns
 * GlucoseScreenStates.Warmup.onDiscoveredDeviceSelected(), called afresh on every invoke. Other
 * reduced selectors give null.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class WarmupStateSupplier implements Function0 {
    private Object dispatchGet(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 5814:
                return GlucoseScreenStates.Warmup.onDiscoveredDeviceSelected();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchGet(336456);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchGet(i, objects);
    }
}
