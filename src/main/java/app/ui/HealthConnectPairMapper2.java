/*
 * Kotlin one-argument function that casts its argument to a Pair and returns
 * HealthConnectLiveDataHub.pairToLiveData of it.
 */
package app.ui;

import com.fendaria.phoenix.util.HealthConnectLiveDataHub;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class HealthConnectPairMapper2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return HealthConnectLiveDataHub.pairToLiveData((Pair) obj);
    }
}
