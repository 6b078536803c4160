/*
 * Zero-argument function that returns the result of G7CgmCoreLiveDataHub.a() each time it is
 * invoked.
 */
package app.ui;

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub;

import kotlin.jvm.functions.Function0;

public final class LiveDataHubSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return G7CgmCoreLiveDataHub.a();
    }
}
