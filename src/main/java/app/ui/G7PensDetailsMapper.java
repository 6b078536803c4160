/*
 * Single-argument function that casts its input to PenSession and passes it to
 * G7PensActiveDeviceDetailsViewModel.m, returning that result unchanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class G7PensDetailsMapper implements Function1 {
    @Override
    public final Object invoke(Object penSession) {
        return G7PensActiveDeviceDetailsViewModel.m((PenSession) penSession);
    }
}
