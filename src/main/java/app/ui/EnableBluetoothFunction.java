/*
 * A Kotlin one-argument function that maps a MessageResourceText to the result of
 * EnableBluetoothViewModel.enableBluetoothButtonEnabledSource. invoke forwards to dispatch, and
 * dispatch returns null when the remainder of the token does not select the static call.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Function that passes a {@link MessageResourceText} on to {@link EnableBluetoothViewModel}.
 */
public final class EnableBluetoothFunction
        implements Function1 {

    @Override
    public final Object invoke(final Object object) {
        return dispatch(495655 , object);
    }

    /**
     * Runs the operation selected by {@code m}.
     */
    private Object dispatch(int m, Object... argsArray) {
        Object returnValue = null;
        switch (m % ( 0xbe4e639f ^ RandomSource
                .nextInt3())) {
            // The argument must be a MessageResourceText; any other type throws
            // ClassCastException.
            case 5815: {
                returnValue = EnableBluetoothViewModel
                        .enableBluetoothButtonEnabledSource(
                                (MessageResourceText) argsArray[0]);
                break;
            }
            default:
                break;
        }
        return returnValue;
    }

    public Object handle(int handle, Object... args) {
        return dispatch(handle, args);
    }
}
