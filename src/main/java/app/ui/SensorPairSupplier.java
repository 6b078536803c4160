/*
 * Acts as a Kotlin Function0. invoke passes id 5814 to dispatch, which returns
 * Route.SensorPair.createSerializer6() only when that id, reduced modulo a DispatchKey-derived
 * value, matches case 5814, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorPairSupplier implements Function0 {

    private Object dispatch(int methodId, Object... params) {
        switch (methodId % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                return Route.SensorPair.createSerializer6();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(5814);
    }

    public Object dispatchCall(int methodId, Object... params) {
        return dispatch(methodId, params);
    }
}
