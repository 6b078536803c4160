/*
 * Each call builds a stream that produces a BleConnection for the device, session and options held
 * in the ViewStateHolder.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.Callable;

public class PrimeDetectionTask implements Callable<Publisher<BleConnection>> {
    public final ReactiveSourceProvider scheduler;

    public final ViewStateHolder request;

    public PrimeDetectionTask(ReactiveSourceProvider scheduler, ViewStateHolder request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    /**
     * Subscription work runs on the adapter's scheduler, and results are observed on the scheduler
     * mapped from the client address. The subscribe and success hooks share the listeners set.
     * Both delay and unsubscribeOn use scheduler.scheduler.
     */
    @Override public Publisher<BleConnection> call() {
        final ConnectionSubcomponent client = scheduler.sourceFactory.forDevice(request.deviceId)
                .forSession(request.sessionId)
                .withOptions(request.options)
                .build();
        final Set listeners = client.getDevices();
        final ValueCallable valueCallable = new ValueCallable(client);
        ConstantHolder3.requireNonNull(valueCallable, "");

        return DateFormatter.wrap(new ObservableSource3<>(valueCallable))
                .subscribeOn(client.getAdapter().getScheduler())
                .observeOn(scheduler.mapper.map(client.getAddress()))
                .doOnSubscribe(new DisposableSetConsumer(this, listeners))
                .doOnSuccess(new ListenerSetRunner(this, listeners))
                .delay(scheduler.scheduler)
                .unsubscribeOn(scheduler.scheduler);
    }
}
