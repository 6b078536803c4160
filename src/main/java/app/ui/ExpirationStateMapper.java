/*
 * A stateless one-argument function that passes a TrendGraphBase to the dialog view model's
 * mapTrendGraph and returns the result. invoke dispatches through route, which maps only on a
 * remainder of 5815.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class ExpirationStateMapper implements Function1
{
    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object...values)
    {
        {
            int b = RandomSource.nextInt3() ^ 0xBE4E639F;
            switch (token % b)
            {
                case 5815:
                    Object alertKeyArg = (Object) values[0];
                    // The argument must be a TrendGraphBase, or the cast throws
                    // ClassCastException.
                    TrendGraphBase graphAlertKey = (TrendGraphBase) alertKeyArg;
                    Object state = InAppAlertSensorExpirationDialogViewModel.mapTrendGraph(graphAlertKey);
                    return state;
            }
        }
        // Any other remainder returns null without calling the mapper.
        return null;
    }

    @Override
    public final Object invoke(Object a)
    {
        return (Object) route(973249, a);
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }
}
