/*
 * A one-argument function bound to one hub. invoke hands its argument, cast to a Pair, together
 * with the stored hub to mapHubPairToLiveDataSecond and returns that result. Codes that match no
 * case return null.
 */
package app.ui;

import com.fendaria.phoenix.util.HealthConnectLiveDataHub;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class HubPairHandler implements Function1 {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a Pair, or the cast throws ClassCastException.
                Object obj = (Object) args[0];
                return HealthConnectLiveDataHub.mapHubPairToLiveDataSecond(this.hub, (Pair) obj);
            default:
                return null;
        }
    }

    public final HealthConnectLiveDataHub hub;

    @Override
    public final Object invoke(Object obj) {
        return dispatchCase(581377, obj);
    }

    public HubPairHandler(HealthConnectLiveDataHub healthConnectLiveDataHub) {
        this.hub = healthConnectLiveDataHub;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
