/*
 * Runs a per-subscriber timer task periodically on a scheduler after an initial delay, attaching
 * the scheduling handle to that task through setOnce.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerObservable extends Observable4<Long> {
	public final long initialDelay;
	public final long period;
	public final TimeUnit unit;
	public final Scheduler2 scheduler;

	public PeriodicTimerObservable(long initialDelay, long period, TimeUnit unit, Scheduler2 scheduler) {
		this.initialDelay = initialDelay;
		this.period = period;
		this.unit = unit;
		this.scheduler = scheduler;
	}

	@Override
	public void subscribeActual(ReactiveObserver<? super Long> observer) {
		TimerSubscriber ios = new TimerSubscriber(observer);
		// The subscription is handed over before any scheduling starts.
		observer.onSubscribe(ios);

		Scheduler2 sch = scheduler;

		// An ExecutorScheduler gets a worker attached before scheduling; other schedulers schedule
		// directly and attach the returned handle afterwards.
		if (sch instanceof ExecutorScheduler) {
			SchedulerWorker worker = sch.createWorker();
			DisposableHelper.setOnce(ios, worker);
			worker.schedulePeriodically(ios, initialDelay, period, unit);
		} else {
			Disposable d = sch.schedulePeriodicallyDirect(ios, initialDelay, period, unit);
			DisposableHelper.setOnce(ios, d);
		}
	}
}
