package app.ui;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A subject that keeps the latest value it receives and emits each new value
 * to the currently subscribed observers.
 *
 * @param <T> the value type
 */
public final class BroadcastSubject<T> extends ConsumerBase<T> {

	public static final SubjectSubscription[] EMPTY_SUBSCRIPTIONS = new SubjectSubscription[0];
	public static final Object[] EMPTY_OBJECTS = new Object[0];
	/**
	 * The array of currently subscribed subscribers.
	 */
	public final AtomicReference<SubjectSubscription<T>[]> subscribers;
	public final AtomicReference<T> value;
	public final Lock readLock;
	public final Lock writeLock;
	public long emissionCount;

	public BroadcastSubject() {
		ReadWriteLock lock = new ReentrantReadWriteLock();
		readLock = lock.readLock();
		writeLock = lock.writeLock();
		subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
		value = new AtomicReference<>();
	}

	/**
	 * @param defaultValue the initial value, not null
	 */
	public BroadcastSubject(T defaultValue) {
		this();
		if (defaultValue == null) {
			throw new NullPointerException(ShortKeyDecoder.decode("", (short) (ErrorKey.value() ^ 0x261f)));
		}
		value.lazySet(defaultValue);
	}

	@Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        SubjectSubscription<T> parent = new SubjectSubscription<>(observer, this);
        observer.onSubscribe(parent);

        // Retry until the new array is published
        for (;;) {
            SubjectSubscription<T>[] subscribers = this.subscribers.get();
            int n = subscribers.length;

            SubjectSubscription<T>[] newSubscribers = new SubjectSubscription[n + 1];
            System.arraycopy(subscribers, 0, newSubscribers, 0, n);
            newSubscribers[n] = parent;

            if (this.subscribers.compareAndSet(subscribers, newSubscribers)) {
                if (parent.emitting) {
                    remove(parent);
                } else {
                    parent.emitFirst();
                }
                return;
            }
        }
    }

    @Override
    public void accept(T t) {
    	if (t == null) {
    		short key = (short) (MessageKey.value() ^ 0x7427);
    		int[] codes = new int["".length()];
    		CodePointReader reader = new CodePointReader("");
    		int index = 0;
    		while (reader.hasNext()) {
    			int codePoint = reader.next();
    			CharCodec codec = CharCodec.of(codePoint);
    			codes[index] = codec.fromCode(key + index + codec.toCode(codePoint));
    			index++;
    		}
    		throw new NullPointerException(new String(codes, 0, index));
    	}
    	writeLock.lock();
    	emissionCount++;
		value.lazySet(t);
		writeLock.unlock();
		for (SubjectSubscription<T> subscription : subscribers.get()){
			subscription.emitNext(t, emissionCount);
		}
	}

	public void remove(SubjectSubscription<T> subscription) {
        // Retry until the new array is published or there is nothing to remove
        for (;;) {
            SubjectSubscription<T>[] subscribers = this.subscribers.get();
            int n = subscribers.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (subscribers[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            SubjectSubscription<T>[] newSubscribers;
            if (n == 1) {
                newSubscribers = EMPTY_SUBSCRIPTIONS;
            } else {
                newSubscribers = new SubjectSubscription[n - 1];
                System.arraycopy(subscribers, 0, newSubscribers, 0, j);
                System.arraycopy(subscribers, j + 1, newSubscribers, j, n - j - 1);
            }
            if (this.subscribers.compareAndSet(subscribers, newSubscribers)) {
                return;
            }
        }
    }

	/**
	 * @return the number of total subscribers
	 */
	public int subscriberCount() {
		return subscribers.get().length;
	}

	/**
	 * @return the current value in a one-element array, or an empty array if there is none
	 */
	@Deprecated
	public Object[] getSubscribers() {
		Object[] empty = EMPTY_OBJECTS;
		Object[] values = getValues((T[]) empty);
		if (values == empty) {
			return new Object[0];
		}
		return values;
	}

	/**
	 * @return subject has subscribers or not
	 */
	@Override
	public boolean hasObservers() {
		return subscriberCount() != 0;
	}

	/**
	 * Copies the current value into the given array, or into a new one-element
	 * array if the given one is empty.
	 *
	 * @param array the array to fill
	 * @return the filled array
	 */
	@Deprecated
	public T[] getValues(T[] array) {
		T object = value.get();
		Object[] a = array;
		if (object == null) {
			if (a.length != 0) {
				a[0] = null;
			}
			return array;
		}
		if (a.length != 0) {
			a[0] = object;
			if (a.length != 1) {
				// zero-terminate
				a[1] = null;
			}
			return array;
		}
		a = (Object[]) Array.newInstance(a.getClass().getComponentType(), 1);
		a[0] = object;
		return (T[]) a;
	}

	/**
	 * Returns true if the subject has any value.
	 * @return true if the subject currently has any value.
	 */
	public boolean hasValue() {
		T object = value.get();
		return object != null;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		int selector = code % (0xbe4e639f ^ DispatchKey.value());
		switch (selector) {
			case 202:
				subscribeActual((ReactiveObserver<? super T>) args[0]);
				return null;
			case 294:
				return hasObservers();
			case 296:
				return getSubscribers();
			case 297:
				return getValues((T[]) args[0]);
			case 298:
				return hasValue();
			case 299:
				remove((SubjectSubscription<T>) args[0]);
				return null;
			case 300:
				return subscriberCount();
			case 420:
				accept((T) args[0]);
				return null;
			default:
				return super.dispatch(selector, args);
		}
	}

}
