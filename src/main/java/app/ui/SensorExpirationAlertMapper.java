/*
 * Acts as a one-argument Kotlin function that maps an ExpirationAlert to the in-app sensor
 * expiration dialog view model. invoke passes its argument under a fixed key to handle, which
 * calls the view model's static create with the stored resource provider.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class SensorExpirationAlertMapper implements Function1 {
    /**
     * Provider passed to create on every call, so the same instance serves each mapped alert.
     */
    public final InAppAlertResourceProvider resourceProvider;

    public SensorExpirationAlertMapper(InAppAlertResourceProvider inAppAlertResourceProvider) {
        this.resourceProvider = inAppAlertResourceProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(336457, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 5815:
                // An argument that is not an ExpirationAlert fails the cast with
                // ClassCastException.
                return InAppAlertSensorExpirationDialogViewModel.create(this.resourceProvider, (ExpirationAlert) objArr[0]);
            default:
                return null;
        }
    }
}
