/*
 * No-argument function whose invoke goes through route. The matching case returns
 * Destination.NearbyPermission.createSerializer(), and any other code yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NearbyPermissionSupplier implements Function0 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Destination.NearbyPermission.createSerializer();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return route(213996);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
