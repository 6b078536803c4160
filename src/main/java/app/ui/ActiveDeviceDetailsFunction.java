/*
 * Adapts a stored medication provider into a one-argument function. invoke forwards its argument
 * through a code-selected dispatcher, which passes the provider and the argument, cast to
 * PenSession2, to the view model's static mapPenSession and returns that result.
 */
package app.ui;

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.model.INovoPenMedicationProvider;
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class ActiveDeviceDetailsFunction implements Function1 {
    public final INovoPenMedicationProvider provider;

    public ActiveDeviceDetailsFunction(INovoPenMedicationProvider iNovoPenMedicationProvider) {
        this.provider = iNovoPenMedicationProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(703837, obj);
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        // Any code whose remainder modulo the key is not 5815 returns null and no mapping happens,
        // so callers must accept a null result.
        if (i10 % (0xbe4e639f ^ DispatchKey.value()) != 5815) {
            return null;
        }
        return G7PensActiveDeviceDetailsViewModel.mapPenSession(this.provider, (PenSession2) objArr[0]);
    }

    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }
}
