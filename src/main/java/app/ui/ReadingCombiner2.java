/*
 * Two-argument function that takes a service locator and a parameters holder and returns
 * ModuleDefinitions.timeChangeProvider built from them. invoke and dispatch route through the
 * selector's remainder, and remainders without a case yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Definition callback that delegates to {@link ModuleDefinitions}.
 */
public final class ReadingCombiner2 implements Function2 {

    private Object route(int flag_2, Object... ctx_1) {
        int role_2 = flag_2 % (0xBE4E639F ^ RouteKey.value());
        switch(role_2) {
            case 5816:
                Object hs_1 = ctx_1[0];
                Object as_1 = ctx_1[1];
                // Arguments of other types than ServiceLocator2 and ParametersHolder3 raise
                // ClassCastException.
                return ModuleDefinitions.timeChangeProvider((ServiceLocator2) hs_1, (ParametersHolder3) as_1);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object role_1, Object op_1) {
        return (Object) route(18062, role_1, op_1);
    }

    public Object dispatch(int flag_1, Object... ctx_1) {
        return route(flag_1, ctx_1);
    }
}
