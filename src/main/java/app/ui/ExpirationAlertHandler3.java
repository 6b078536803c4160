/*
 * A one-argument function that turns an ExpirationAlert into the dialog view model's UI state,
 * using the captured resource provider. invoke passes a fixed token to route; a remainder of 5815
 * does the mapping and any other returns null.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert;
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider;

import kotlin.jvm.functions.Function1;

public final class ExpirationAlertHandler3 implements Function1
{
    /**
     * Captured once and passed into every mapping call.
     */
    public final InAppAlertResourceProvider resourceProvider;

    public ExpirationAlertHandler3(InAppAlertResourceProvider resourceProvider)
    {
        this.resourceProvider = resourceProvider;
    }

    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object...values)
    {
        {
            int b = RandomSource.nextInt3() ^ 0xBE4E639F;
            switch (token % b)
            {
                case 5815:
                    Object alertArg = (Object) values[0];
                    // The argument must be an ExpirationAlert, or the cast throws
                    // ClassCastException.
                    ExpirationAlert alert = (ExpirationAlert) alertArg;
                    Object uiState = InAppAlertSensorExpirationDialogViewModel.mapExpirationAlert(this.resourceProvider, alert);
                    return uiState;
            }
        }
        // Unmatched remainders make invoke return null.
        return null;
    }

    @Override
    public final Object invoke(Object alertArg)
    {
        return (Object) route(299719, alertArg);
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }
}
