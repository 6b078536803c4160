/*
 * Wraps a downstream observer so that each item, completion and error is rescheduled on a
 * SchedulerWorker after a fixed delay instead of being forwarded at once. All interface methods
 * run through one private switch. onSubscribe must come first, because it stores the upstream
 * handle that dispose later releases, and it hands this object downstream as the subscription.
 * Disposing releases both the upstream and the worker, and the disposed state is read from the
 * worker alone.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
	public final ReactiveObserver<? super T> downstream;
	public final long delay;
	public final TimeUnit unit;
	public final SchedulerWorker scheduler;
	public final boolean delayError;
	public SubscriptionHandle upstream;

	public DelayedObserver(ReactiveObserver<? super T> downstream, long delay, TimeUnit unit, SchedulerWorker scheduler,
			boolean delayError) {
		this.downstream = downstream;
		this.delay = delay;
		this.unit = unit;
		this.scheduler = scheduler;
		this.delayError = delayError;
	}

	private Object handle(int id, Object... args) {
		// ids are reduced modulo a key supplied at run time
		switch (id % (0xbe4e639f ^ DispatchKey.value())) {
			case 1705:
				upstream.dispose();
				scheduler.dispose();
				return null;
			case 5967:
				return Boolean.valueOf(scheduler.isDisposed());
			case 6890:
				// Completion waits the full delay, so it is queued behind items that were already
				// scheduled with the same delay.
				scheduler.schedule(new CompletionRunnable(this), delay, unit);
				return null;
			case 7017: {
				Throwable e = (Throwable) args[0];
				// With delayError false an error is scheduled with zero delay and can reach
				// downstream before items still waiting out their delay; with true it keeps the
				// same delay as the items.
				scheduler.schedule(new OnErrorRunnable(this, e), delayError ? delay : 0, unit);
				return null;
			}
			case 7167: {
				Object item = args[0];
				scheduler.schedule(new OnNextRunnable2(this, item), delay, unit);
				return null;
			}
			case 7372: {
				SubscriptionHandle subscription = (SubscriptionHandle) args[0];
				// The handle is stored and announced downstream only when
				// DisposableHelper.validate accepts it against the current upstream.
				if (DisposableHelper.validate(upstream, subscription)) {
					this.upstream = subscription;
					downstream.onSubscribe(this);
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void dispose() {
		handle(197641);
	}

	@Override
	public boolean isDisposed() {
		return ((Boolean) handle(716235)).booleanValue();
	}

	@Override
	public void onComplete() {
		handle(1096784);
	}

	@Override
	public void onError(Throwable e) {
		handle(533595, e);
	}

	@Override
	public void onNext(T data) {
		handle(999093, data);
	}

	@Override
	public void onSubscribe(SubscriptionHandle subscription) {
		handle(570688, subscription);
	}

	@Override
	public Object dispatch(int event, Object... args) {
		return handle(event, args);
	}
}
