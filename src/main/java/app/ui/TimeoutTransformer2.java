/*
 * A stream transformer over BleScanEvent values: apply and applyTimeout both flat-map the upstream
 * through a new FlatMapMapper given this instance. The constructor stores the backoff policy
 * factory and scheduler and builds a ten-second timer on that scheduler, a pass-through mapper,
 * and two mappers that receive this instance.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public class TimeoutTransformer2 implements StreamTransformer<BleScanEvent, BleScanEvent> {
    public final BackoffPolicyFactory backoffPolicyFactory;
    public final Scheduler2 scheduler;
    public final Mapper2<BleScanEvent, BleScanEvent> mapper;
    public final Observable4<Long> timeout;
    public final Mapper2<Observable4<BleScanEvent>, Observable4<BleScanEvent>> mapper1;
    public final Mapper2<BleScanEvent, Observable4<?>> mapper2;

    public TimeoutTransformer2(BackoffPolicyFactory backoffPolicyFactory, Scheduler2 scheduler) {
        super();
        this.backoffPolicyFactory = backoffPolicyFactory;
        this.scheduler = scheduler;
        this.mapper = new PassThroughMapper();
        // Created once here with the supplied scheduler; the field holds that one timer for the
        // transformer's lifetime.
        this.timeout = ComposeScreens3.timer(10L, TimeUnit.SECONDS, scheduler);
        // Both mappers get this only after the earlier fields are assigned.
        this.mapper2 = new FieldSelector(this);
        this.mapper1 = new ValueMapper12(this);
    }

    public Object dispatch(int mode, Object... args) {
        Observable4 mappedObservable;
        // Cases 1 and 12072 do the same thing; any other remainder returns null, which apply would
        // return as its StreamSource.
        switch (mode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // args[0] must be an Observable4, or ClassCastException is thrown.
                mappedObservable = ((Observable4) args[0]).flatMap(new FlatMapMapper(this));
                break;
            case 12072:
                mappedObservable = ((Observable4) args[0]).flatMap(new FlatMapMapper(this));
                break;
            default: {
                return null;
            }
        }
        return mappedObservable;
    }

    public Object call(int mode, Object... args) {
        return dispatch(mode, args);
    }

    public Observable4<BleScanEvent> applyTimeout(Observable4<BleScanEvent> upstream) {
        return (Observable4) dispatch(232675, upstream);
    }

    @Override
    public StreamSource apply(Observable4 upstream) {
        // Uses the same dispatch path as applyTimeout, with a different code.
        return (StreamSource) dispatch(85548, upstream);
    }
}
