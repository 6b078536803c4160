/*
 * Completes a downstream listener from a source under a time limit: it subscribes to the source
 * while a TimeoutTask is scheduled on the scheduler for the given delay and unit. Both sides share
 * one AtomicBoolean and one DisposableGroup, and TimeoutTask and SourceCompletionObserver use them
 * to settle which one signals the downstream.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedSingle extends CompletableBase {
	public final long delay;

	public final TaskScheduler scheduler;

	public final TimeUnit unit;

	public final CompletableSource source;

	public final CompletableSource other;

	public DelayedSingle(CompletableSource bindingContract, long delay,
			TimeUnit timeUnit, TaskScheduler taskScheduler, CompletableSource other) {
		this.source = bindingContract;
		this.delay = delay;
		this.unit = timeUnit;
		this.scheduler = taskScheduler;
		this.other = other;
	}

	@Override
	public void subscribeActual(CompletableListener downstream) {
		// The downstream gets the group before the timer and source start, giving it one handle
		// that later also covers the scheduled task.
		DisposableGroup disposableGroup = new DisposableGroup();
		downstream.onSubscribe(disposableGroup);
		AtomicBoolean atomicBoolean = new AtomicBoolean();
		// TimeoutTask receives this, so it can reach the other source and the rest of this
		// operator's fields.
		SubscriptionHandle delayedTask = scheduler.scheduleDirect(new TimeoutTask(this, atomicBoolean, disposableGroup, downstream), delay, unit);
		disposableGroup.add(delayedTask);
		SourceCompletionObserver observer = new SourceCompletionObserver(disposableGroup, atomicBoolean, downstream);
		source.subscribe(observer);
	}
}
