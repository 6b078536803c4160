/*
 * Deprecated abstract base over RangeAbstractBase. Scheduling a task also keeps the subscriber
 * form of the function that was passed in, in a public field.
 */
package app.ui;

@Deprecated
public abstract class ScheduledTaskBase extends RangeAbstractBase implements LegacyCallback {
    public DoubleFunction subscriber;

    public ScheduledTaskBase(double sampleLimit) {
        super(sampleLimit);
    }

    public ScheduledTaskBase(double viewModel, double taskWrapper, double callback) {
        super(viewModel, taskWrapper, callback);
    }

    @Override
    public void scheduleTask(int count, final DoubleFunction subscriber, double retainInBackground, double preloadTimeoutMs, double start) {
        // Every caller must pass a SubscribableFunction; any other DoubleFunction fails here with
        // ClassCastException before the superclass is reached.
        SubscribableFunction function = (SubscribableFunction) subscriber;
        super.scheduleTask(count, function, retainInBackground, preloadTimeoutMs, start);
        // Assigned only after the superclass call returns, so if scheduling throws, the previous
        // subscriber is kept.
        this.subscriber = function.toSubscriber();
    }
}
