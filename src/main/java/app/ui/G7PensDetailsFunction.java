/*
 * Kotlin function that turns a PenSession2 into whatever
 * G7PensActiveDeviceDetailsViewModel.fromPenSession returns for it. The argument is cast, so a
 * wrong type throws ClassCastException. A selector outside the switch cases gives null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class G7PensDetailsFunction implements Function1 {
    @Override
    public final Object invoke(Object penSession) {
        return invokeInstance(838543, penSession);
    }

    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5815:
                return G7PensActiveDeviceDetailsViewModel.fromPenSession((PenSession2)args[0]);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeInstance(selector, args);
    }
}
