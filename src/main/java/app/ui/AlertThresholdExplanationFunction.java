/*
 * Adapts a one-argument function: invoke hands a fixed id and its argument to handle, which picks
 * a case by id modulo a divisor from RandomSource.nextInt3() and can pass the argument, cast to
 * StateSource, to AlertThresholdExplanationViewModel.onDiscoveredDevicesChanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel;

import kotlin.jvm.functions.Function1;

public final class AlertThresholdExplanationFunction implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        return this.handle(593623, arg);
    }
    
    
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return AlertThresholdExplanationViewModel.onDiscoveredDevicesChanged((StateSource)args[0]);
            // Ids that reach no case give null.
            default:
                return null;
        }
    }
    
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    
}
