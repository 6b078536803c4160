/*
 * Adapts a Kotlin no-argument function to HealthConnectLiveDataHub.unitNoOpSecond, returning that
 * call's result unchanged.
 */
package app.ui;

import com.fendaria.phoenix.util.HealthConnectLiveDataHub;

import kotlin.jvm.functions.Function0;

public final class HealthConnectHubCallable implements Function0 {
    @Override
    public final Object invoke() {
        return HealthConnectLiveDataHub.unitNoOpSecond();
    }
}
