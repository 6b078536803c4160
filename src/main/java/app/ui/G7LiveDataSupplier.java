/*
 * No-argument function whose invoke passes a code to route. The matching case returns the result
 * of G7CgmCoreLiveDataHub.provide, and any other code returns null.
 */
package app.ui;

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub;

import kotlin.jvm.functions.Function0;

public final class G7LiveDataSupplier implements Function0 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return G7CgmCoreLiveDataHub.provide();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return route(691590);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
