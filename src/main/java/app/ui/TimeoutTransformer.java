/*
 * Transforms a stream of BleScanEvent values by applying a ten-second timeout, with the factory's
 * retryPolicy as the third timeout argument, and then mapping each event through a new
 * BleScanResultMapper. apply reaches this through dispatch, and any other remainder returns null.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class TimeoutTransformer implements StreamTransformer<BleScanEvent, BleScanEvent> {
    public final BackoffPolicyFactory factory;

    public TimeoutTransformer(BackoffPolicyFactory factory2) {
        this.factory = factory2;
    }

    @Override
    public Publisher apply(Observable4 events) {
        return (Publisher) dispatch(171270, events);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12072:
                return ((Observable4) args[0]).timeout(10L, TimeUnit.SECONDS, this.factory.retryPolicy).map(new BleScanResultMapper());
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
