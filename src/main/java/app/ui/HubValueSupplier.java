/*
 * Supplies, as a Kotlin Function0, the value that G7CgmCoreLiveDataHub.lookup returns for a fixed
 * hub and key. invoke and dispatch both go through one method that matches on a reduced call code.
 */
package app.ui;

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub;

import kotlin.jvm.functions.Function0;

public final class HubValueSupplier implements Function0 {

    public final String key;
    public final G7CgmCoreLiveDataHub hub;

    // Call codes are reduced by a runtime key before they are matched.
    private Object invokeImpl(int i, Object... objArr) {
        // The code is taken modulo a value mixed from DispatchSeed. Only a result of 5814 performs
        // the lookup, and any other result returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814:
                return G7CgmCoreLiveDataHub.lookup(this.hub, this.key);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) invokeImpl(728328, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeImpl(i, objArr);
    }

    public HubValueSupplier(G7CgmCoreLiveDataHub g7CgmCoreLiveDataHub, String str) {
        this.hub = g7CgmCoreLiveDataHub;
        this.key = str;
    }
}
