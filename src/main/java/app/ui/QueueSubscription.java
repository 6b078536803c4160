/*
 * Forwards clear, poll, isEmpty, request, cancel and fusion calls from a subscriber to the owning
 * UnicastQueueProcessor's queue and flags, all through one remainder switch. Numbers matching no
 * case go to the superclass dispatch.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

/**
 * Subscription that forwards requests, cancellation and queue access to the owning processor.
 */
public final class QueueSubscription extends BaseQueue {

	@Override
	public void clear() {
		dispatch(735858);
	}

	@Override
	public boolean isEmpty() {
		return (Boolean) dispatch(263140);
	}

	@Override
	@Nullable
	public Object poll() {
		return dispatch(130113);
	}

	@Override
	public void request(long n) {
		dispatch(192002, n);
	}

	@Override
	public void cancel() {
		dispatch(989);
	}

	@Override
	public int requestFusion(int requestedMode) {
		return (Integer) dispatch(645120, requestedMode);
	}

	public QueueSubscription(UnicastQueueProcessor processor) {
		this.processor = processor;
	}

	public Object dispatch(int _method_num, Object... a) {
		Object result = null;
		int i1 = _method_num % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (i1) {
			case 1098:
				processor.queue.clear();
				break;
			case 7653:
				result = processor.queue.poll();
				break;
			case 5974:
				result = processor.queue.isEmpty();
				break;
			case 989:
				// Cancel does its work once; later calls see the flag and return.
				if (processor.cancelled) {
					break;
				}
				processor.cancelled = true;

				processor.doTerminate();

				processor.serialNumber.lazySet(null);

				// Only the caller that moves wip from zero clears the queue, and only when output
				// is not fused, so a drain already running keeps ownership of the queue.
				if (processor.wip.getAndIncrement() == 0) {
					processor.serialNumber.lazySet(null);
					if (!processor.outputFused) {
						processor.queue.clear();
					}
				}
				break;
			case 8312: {
				long n = (Long) a[0];
				// Requests that fail validation are ignored; valid ones are added to requested
				// with a capped add, and then drain runs.
				if (SubscriptionHelper2.validate(n)) {
					SaturatingLongMath.addCapped(processor.requested, n);
					processor.drain();
				}
				break;
			}
			case 8328: {
				int requestedMode = (Integer) a[0];
				// Only mode 2 is supported
				int m = 2;
				// Example: requestedMode 3 has bit 2 set, so output becomes fused and 2 is
				// returned; requestedMode 1 returns 0 and leaves fusion off.
				if ((requestedMode & 2) != 0) {
					processor.outputFused = true;
				} else {
					m = 0;
				}
				result = m;
				break;
			}
			default:
				return super.dispatch(i1, a);
		}
		return result;
	}

	/** Dispatch to the appropriate method */
	public Object dispatchTo(int _method_num, Object... a) {
		return dispatch(_method_num, a);
	}

	/** Serialization ID */
	public static final long serialVersionUID = -4896760517184205454L;

	public final UnicastQueueProcessor processor;
}
