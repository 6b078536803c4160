/*
 * Function1 adapter for navigation: invoke passes a NavOptionsBuilder to the pen overview dialog's
 * configureNavOptions and returns its result. dispatch lets callers reach route with other keys,
 * which return null unless they land on case 5815.
 */
package app.ui;

import androidx.navigation.NavOptionsBuilder;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog;

import kotlin.jvm.functions.Function1;

public final class NavOptionsLambda implements Function1 {

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 5815: {
                NavOptionsBuilder options = (NavOptionsBuilder) args[0];
                return G7PensOverviewNovoPenDialog.configureNavOptions((NavOptionsBuilder) options);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object options) {
        // With the divisor of 12,246, 336457 leaves 5815.
        return route(336457, options);
    }

    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
