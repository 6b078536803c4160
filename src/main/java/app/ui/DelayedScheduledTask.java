/*
 * Delays a completable signal on a scheduler before passing it downstream. Completion always waits
 * the full delay. An error waits the delay only when delayError is set, otherwise it is scheduled
 * with zero delay. The instance is both the Runnable that is scheduled and the handle given
 * downstream. Its atomic reference first holds the upstream handle and then the scheduled task, so
 * one dispose cancels whichever is current.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedScheduledTask extends AtomicReference<SubscriptionHandle>
implements CompletableObserver, Runnable, SubscriptionHandle {

	public final CompletableObserver downstream;

	public final long delay;

	public final TimeUnit unit;

	public final Scheduler2 scheduler;

	public final boolean delayError;

	/**
	 * Set by onError and read and cleared by run; null in run means completion.
	 */
	public Throwable error;

	public DelayedScheduledTask(CompletableObserver actual, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
		this.downstream = actual;
		this.delay = delay;
		this.unit = unit;
		this.scheduler = scheduler;
		this.delayError = delayError;
	}

	@Override
	public void onSubscribe(SubscriptionHandle d) {
		// Only the first upstream is accepted, and downstream sees this object rather than the raw
		// upstream.
		if (DisposableHelper.setOnce(this, d)) {
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onError(final Throwable e) {
		error = e;
		// Replacing the upstream handle with the scheduled task lets dispose cancel a pending
		// delivery. For example, with delayError false and a 5 s delay, the error is scheduled
		// after 0 s.
		DisposableHelper.replace(this, scheduler.scheduleDirect(this, delayError ? delay : 0, unit));
	}

	@Override
	public void onComplete() {
		DisposableHelper.replace(this, scheduler.scheduleDirect(this, delay, unit));
	}

	@Override
	public void run() {
		Throwable e = error;
		// Cleared before delivery so the object does not keep holding the throwable.
		error = null;
		if (e != null) {
			downstream.onError(e);
		} else {
			downstream.onComplete();
		}
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return DisposableHelper.isDisposed(get());
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return null;
	}
}
