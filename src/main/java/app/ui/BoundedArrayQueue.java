/*
 * Fixed-size single-producer single-consumer queue that stores elements in the inherited atomic
 * array, where an empty slot is null. Producer and consumer counters only grow and are masked down
 * to slot offsets. Each side fills or clears its slot, then publishes its counter with lazySet.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Single-producer single-consumer queue with a fixed number of
 * elements.
 */
public final class BoundedArrayQueue<E> extends AtomicReferenceArray<E> implements PollSource<E> {

	public static final long serialVersionUID = -1296597691183856449L;

	public static final Integer LOOK_AHEAD_LIMIT = Integer.getInteger("", 4096);

	public final int mask;
	public final AtomicLong producerIndex;
	/**
	 * Producer-side limit: offers below it skip the full check, because the slot lookAheadStep
	 * ahead was last seen empty.
	 */
	public long lastConsumerIndex;
	public final AtomicLong consumerIndex;
	public final int lookAheadStep;

	public BoundedArrayQueue(int capacity) {
		super(PowerOfTwoUtils.nextPowerOfTwo(capacity));
		this.mask = length () - 1;
		this.producerIndex = new AtomicLong();
		this.consumerIndex = new AtomicLong();
		// A capacity of 100 gives a step of 25.
		this.lookAheadStep = Math.min(capacity / 4, LOOK_AHEAD_LIMIT);
	}

	@Override
	public boolean offer(E element) {
		if (element == null) {
			throw new NullPointerException("");
		}

		long producerIndex = this.producerIndex.get();
		int offset = lvOffset(producerIndex, mask);

		// Once the known free range is used up, look one step ahead for a free slot
		if (producerIndex >= lastConsumerIndex) {
			int lookAheadElementOffset = lvOffset(producerIndex + lookAheadStep, mask);
			if (null == get(lookAheadElementOffset)) {
				lastConsumerIndex = producerIndex + lookAheadStep;
			} else {
				// The look-ahead slot is taken, so only a filled current slot means the queue is
				// full.
				if (get(offset) != null) {
					return false;
				}
			}
		}

		soElement(offset, element);
		soProducerIndex(producerIndex + 1);

		return true;
	}

	@Override
	public boolean offer(E e1, E e2) {
		// Not atomic: if the second offer fails, the first element stays queued and false is
		// returned.
		return offer(e1) && offer(e2);
	}

	@Override
	@Nullable
	public E poll() {
		long consumerIndex = lvConsumerIndex();
		int offset = lvOffset(consumerIndex, mask);

		E e = lvElement(offset);
		if (e == null) {
			return null;
		}

		soConsumerIndex(consumerIndex + 1);
		// Clearing the slot is what frees it for the producer, whose full check reads only slot
		// contents.
		soElement(offset, null);

		return e;
	}

	@Override
	public void clear() {
		while (poll() != null || !isEmpty()) ;
	}

	@Override
	public boolean isEmpty() {
		return producerIndex.get() == consumerIndex.get();
	}

	private long lvConsumerIndex() {
		return consumerIndex.get();
	}

	private void soElement(int offset, E value) {
		lazySet(offset, value);
	}

	private void soProducerIndex(long newValue) {
		this.producerIndex.lazySet(newValue);
	}

	private void soConsumerIndex(long newValue) {
		this.consumerIndex.lazySet(newValue);
	}

	private int lvOffset(long index, int mask) {
		// The cast binds before the mask; with a mask of 15, index 17 gives offset 1.
		return (int) index & mask;
	}

	private E lvElement(int offset) {
		return get(offset);
	}
}
