/*
 * Adapts a two-argument Kotlin function for Koin. invoke forwards the Scope and ParametersHolder
 * to ViewModelFactory38.getDataAnalyticsService when its selector matches, and returns null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataAnalyticsLambdaFactory implements Function2
{
    /**
     * The selector is reduced modulo a value mixed from RandomSource. Only remainder 5816 casts
     * both arguments and builds the service, and any other remainder yields null.
     */
    private Object dispatchInvoke(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 5816:
                return ViewModelFactory38.getDataAnalyticsService((Scope)array[0], (ParametersHolder)array[1]);
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.dispatchInvoke(863036, o, o2);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchInvoke(n, array);
    }
}
