/*
 * A one-argument Kotlin function bound to a NavController. invoke casts its argument to a String
 * route and hands controller and route to ButtonRenderer.navigateByRoute, returning whatever that
 * returns.
 */
package app.ui;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class NavigateByRouteFunction implements Function1 {
    public final NavController controller;

    public NavigateByRouteFunction(NavController navController) {
        this.controller = navController;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj;
        // invoke sends 961003; the case taken is its remainder by a modulus from
        // RandomSource.nextInt3(), and anything but 5815 returns null without navigating.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                Object obj2 = objArr[0];
                obj = ButtonRenderer.navigateByRoute(controller, (String) obj2);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public final Object invoke(Object obj) {
        return dispatchCase(961003, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
