/*
 * A one-argument Kotlin function that maps a ShareScreenState to
 * StatusHomeViewModel.isInternetErrorShown for that state, returned as an Object, or null when
 * dispatch matches no case.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class StatusHomeMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return dispatch(409933, value);
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a ShareScreenState fails this cast with
                // ClassCastException.
                return StatusHomeViewModel.isInternetErrorShown((ShareScreenState) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
