/*
 * Function1 that casts its argument to TrendGraphBase and returns
 * TransmitterPairingHelpViewModel.alertTypeSwitch for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel;

import kotlin.jvm.functions.Function1;

public final class TransmitterPairingHelpAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return TransmitterPairingHelpViewModel.alertTypeSwitch((TrendGraphBase) obj);
    }
}
