/*
 * Maps each value to a TimedValue that pairs it with the scheduler's current time in the given
 * unit, and stores that unit alongside.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimestampMapper<T> implements Mapper2 {
	public final Scheduler2 scheduler;
	public final TimeUnit unit;

	public TimestampMapper(TimeUnit unit, Scheduler2 scheduler) {
		this.unit = unit;
		this.scheduler = scheduler;
	}

	@Override
	public Object apply(Object input) {
		return dispatchInternal(453810, input);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 708:
				T value = (T) args[0];
				// now(unit) is read for every item, so each value carries the time of its own
				// mapping.
				return new TimedValue<T>(value, this.scheduler.now(this.unit), this.unit);
		}
		return null;
	}
}
