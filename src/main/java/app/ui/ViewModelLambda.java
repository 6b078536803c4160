/*
 * A one-argument function that maps a PenSession2 through
 * G7PensActiveDeviceDetailsViewModel.mapPenSession. invoke passes its argument to dispatchInvoke
 * under a fixed key, which is reduced modulo a runtime-computed divisor; if the result does not
 * match, it returns null instead of mapping.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelLambda implements Function1 {

    private Object dispatchInvoke(int i, Object... objectArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast, so a value of another type throws ClassCastException.
                return G7PensActiveDeviceDetailsViewModel.mapPenSession((PenSession2) objectArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return dispatchInvoke(1107955, obj);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchInvoke(i, objectArr);
    }
}
