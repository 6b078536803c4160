package app.ui;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subscriber and Subscription implementation that
 * enqueues onSubscribe, onNext, onError and onComplete signals
 * as Notification objects into an Queue instance which can be
 * polled by some other thread or similar
 * mechanism later.
 * @param <T> the value type
 */
public final class QueueSubscriber2<T> extends AtomicReference<FlowSubscription>
implements OnboardingAlertsObserver<T>, FlowSubscription {

    public static final long serialVersionUID = -4875965440900746268L;
    public static final Object CANCEL_MARKER = new Object();
    public final Queue<Object> queue;

	private Object dispatch(int selector, Object... args) {
		Object result = null;
		switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
		case 1:
			result = this.get() == SubscriptionHelper2.CANCELLED;
			break;
		case 989:
			if (SubscriptionHelper2.cancel(this)) {
				this.queue.offer(CANCEL_MARKER);
			}
			break;
		case 6890:
			this.queue.offer(Notification3.complete());
			break;
		case 7017:
			Throwable error = (Throwable) args[0];
			this.queue.offer(Notification3.error(error));
			break;
		case 7167:
			Object value = args[0];
			this.queue.offer(Notification3.next(value));
			break;
		case 7371:
			if (SubscriptionHelper2.setOnce(this, (FlowSubscription) args[0])) {
				this.queue.offer(Notification3.subscription(this));
			}
			break;
		case 8312:
			long requested = (Long) args[0];
			((FlowSubscription) this.get()).request(requested);
			break;
		default:
			return null;
		}

		return result;
	}

	/**
	 * Creates a QueueSubscriber with the given backing queue instance.
	 * @param queue the queue instance, not null (not verified)
	 */
	public QueueSubscriber2(Queue<Object> queue) {
		this.queue = queue;
	}

	@Override
	public void onSubscribe(FlowSubscription s) {
		this.dispatch(1109511, s);
	}

	@Override
	public void onNext(T t) {
		this.dispatch(1146045, t);
	}

	@Override
	public void onError(Throwable t) {
		this.dispatch(300921, t);
	}

	@Override
	public void onComplete() {
		this.dispatch(215072);
	}

	@Override
	public void request(long n) {
		this.dispatch(1183928, n);
	}

	@Override
	public void cancel() {
		this.dispatch(282647);
	}

	@Override
	public Object callDispatch(int selector, Object... args) {
		return this.dispatch(selector, args);
	}

	/**
	 * Returns true if the subscription has been cancelled.
	 * 
	 * @return true if the subscription has been cancelled
	 */
	public boolean isCancelled() {
		return (Boolean) this.dispatch(1212355);
	}
}
