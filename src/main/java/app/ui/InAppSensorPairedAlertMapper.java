package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Used to invoke InAppSensorPairedAlertViewModel#toDismissDialogLiveData
 */
public final class InAppSensorPairedAlertMapper implements Function1 {

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to TrendGraphBase, so other types throw ClassCastException,
                // while null goes through to toDismissDialogLiveData.
                return InAppSensorPairedAlertViewModel.toDismissDialogLiveData((TrendGraphBase) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object x) {
        return dispatch(973249, x);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
