/*
 * Operator that stores a timeout, a time unit, a scheduler, a limit and a delay-error flag. On
 * subscription it builds a ThrottleLastTimedSubscriber from the observer and those settings and
 * subscribes it to the upstream source.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable3<T> extends AbstractOperator2<T, T> {

	public final long timeout;
	public final TimeUnit unit;
	public final Scheduler2 scheduler;

	public final int limit;
	public final boolean delayError;

	public TimeoutObservable3(ObservableSource6<T> source, long timeout, TimeUnit unit, Scheduler2 scheduler, int limit, boolean delayError) {
		super(source);
		this.timeout = timeout;
		this.unit = unit;
		this.scheduler = scheduler;
		this.limit = limit;
		this.delayError = delayError;
	}

	@Override
	public void subscribeActual(ValueObserver<? super T> observer) {
		dispatch(221, observer);
	}

	private Object handleSubscribeActual(Object[] args) {
		ValueObserver<? super T> observer = (ValueObserver<? super T>) args[0];
		// A new subscriber is created for each subscription, so observers share no state here.
		source.subscribe(new ThrottleLastTimedSubscriber<T>(observer, timeout, unit, scheduler, limit, delayError));
		return null;
	}

	@Override
	public Object dispatch(int methodId, Object... args) {
		int reducedId = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (reducedId) {
			case 221:
				return handleSubscribeActual(args);
			default:
				// Unmatched ids go to the parent with the already reduced id, not the original
				// one.
				return super.dispatch(reducedId, args);
		}
	}

}
