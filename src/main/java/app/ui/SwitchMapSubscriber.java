/*
 * Switch-map subscriber: each upstream item is mapped to a source, the previous inner observer is
 * disposed, and a new ValueObserver3 is subscribed, so only the newest inner can deliver. Inner
 * items go downstream only inside drain. Drain uses this AtomicInteger as a work counter, so one
 * thread emits at a time, and it sends items only while emitted is below requested. Errors collect
 * in a TerminatedReference. When delayErrors is false, the first error cancels everything; when it
 * is true, the error waits until upstream is done and no inner remains.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber<T, R> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {

	public static final long serialVersionUID = -5402190102429853762L;

	/**
	 * Marker stored in inner once the subscriber is shutting down; no new inner observer is
	 * installed after it appears.
	 */
	public static final ValueObserver3<Object> SENTINEL = new ValueObserver3<>(null);

	public final ValueObserver<? super R> actual;

	public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

	public final boolean delayErrors;

	public final TerminatedReference errors;

	/**
	 * Downstream demand, added with saturation and compared against emitted in drain.
	 */
	public final AtomicLong requested;

	public final AtomicReference<ValueObserver3<R>> inner;

	public volatile boolean cancelled;

	public volatile boolean done;

	public FlowSubscription upstream;

	/**
	 * Changed only inside the drain loop, which the counter limits to one thread at a time.
	 */
	public long emitted;

	public SwitchMapSubscriber(ValueObserver<? super R> actual, Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper, boolean delayErrors) {
		this.actual = actual;
		this.mapper = mapper;
		this.delayErrors = delayErrors;
		this.errors = new TerminatedReference();
		this.requested = new AtomicLong();
		this.inner = new AtomicReference<>();
	}

	@Override
	public void onSubscribe(FlowSubscription s) {
		dispatchLocal(717639, s);
	}

	@Override
	public void onNext(T t) {
		dispatchLocal(399039, t);
	}

	@Override
	public void onError(Throwable t) {
		dispatchLocal(521349, t);
	}

	@Override
	public void onComplete() {
		dispatchLocal(753896);
	}

	@Override
	public void request(long n) {
		dispatchLocal(155264, n);
	}

	@Override
	public void cancel() {
		dispatchLocal(796979);
	}

	public void drain() {
		dispatchLocal(134708);
	}

	public void innerError(ValueObserver3<R> sender, Throwable e) {
		dispatchLocal(649041, sender, e);
	}

	public void disposeInner() {
		dispatchLocal(734761);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchLocal(selector, args);
	}

	// Routes an operation code to the matching operation.
	private Object dispatchLocal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 1: {
				// Swapping in SENTINEL stops later inner subscriptions; the previous inner is
				// disposed unless it was empty or already SENTINEL.
				final ValueObserver3<R> current = inner.getAndSet((ValueObserver3<R>) SENTINEL);
				if (current != null && current != SENTINEL) {
					DisposableHelper2.dispose(current);
				}
				return null;
			}
			case 2: {
				// Only the caller that raises the counter from 0 runs the loop; other callers just
				// increment it, which makes the running loop go round again.
				if (getAndIncrement() != 0) {
					return null;
				}
				final ValueObserver<? super R> downstream = actual;
				final AtomicReference errors = this.errors;
				final AtomicReference<ValueObserver3<R>> inner = this.inner;
				final AtomicLong requested = this.requested;
				long emitted = this.emitted;
				int missed = 1;
				while (true) {
					if (cancelled) {
						break;
					}
					if (errors.get() != null && !delayErrors) {
						downstream.onError(ExceptionHelper2.terminate(errors));
						break;
					}
					final boolean isDone = done;
					final ValueObserver3<R> inst = inner.get();
					final boolean isEmpty = inst == null;
					// Upstream is done and no inner is pending, so terminate hands over the
					// collected error, or null for normal completion.
					if (isDone && isEmpty) {
						final Throwable ex = ExceptionHelper2.terminate(errors);
						if (ex != null) {
							downstream.onError(ex);
						} else {
							downstream.onComplete();
						}
						break;
					}
					if (!isEmpty && inst.item != null) {
						// Emits only while demand is left: with requested 3 and emitted 3, the
						// item waits for a later request.
						if (emitted != requested.get()) {
							// Clears the slot only if it still holds this inner, so a newer inner
							// that replaced it is not lost.
							inner.compareAndSet(inst, null);
							downstream.onNext(inst.item);
							emitted += 1;
							continue;
						}
					}
					this.emitted = emitted;
					// Subtracts the work already handled; a non-zero result means drain was called
					// again meanwhile, so the loop repeats.
					missed = addAndGet(-missed);
					if (missed == 0) {
						break;
					}
				}
				return null;
			}
			case 3: {
				final ValueObserver3<R> sender = (ValueObserver3<R>) args[0];
				final Throwable e = (Throwable) args[1];
				// An error from an inner that is no longer current, or one arriving after
				// termination, is reported globally instead of being delivered.
				if (inner.compareAndSet(sender, null) && ExceptionHelper2.addThrowable(errors, e)) {
					if (!delayErrors) {
						upstream.cancel();
						disposeInner();
					}
					drain();
				} else {
					PenDispatcher.reportThrowable(e);
				}
				break;
			}
			case 989: {
				// Set before cancelling, so a drain loop that is running exits on its next check.
				cancelled = true;
				upstream.cancel();
				disposeInner();
				return null;
			}
			case 6890: {
				done = true;
				drain();
				break;
			}
			case 7017: {
				final Throwable t = (Throwable) args[0];
				// An error arriving after the error slot has terminated is reported globally
				// instead of reaching downstream.
				if (ExceptionHelper2.addThrowable(errors, t)) {
					if (!delayErrors) {
						disposeInner();
					}
					done = true;
					drain();
				} else {
					PenDispatcher.reportThrowable(t);
				}
				return null;
			}
			case 7167: {
				final T t = (T) args[0];
				// The current inner is disposed before mapping, so a late item from it is dropped.
				final ValueObserver3<R> current = inner.get();
				if (current != null) {
					DisposableHelper2.dispose(current);
				}
				final SubscribableSource2<? extends R> source;
				try {
					final Object mapped = mapper.apply(t);
					final short key = (short) (KeySource.value() ^ 0x4a53);
					final int seed = KeySource.value();
					final String message = StringDecoder.decode("", key, (short) ((seed | 0x39ab) & (~seed | ~14763)));
					source = (SubscribableSource2<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
				} catch (Throwable e) {
					// A mapper failure or a null result cancels upstream, seals the inner slot
					// with SENTINEL, and sends the error through onError.
					UnexpectedExceptions.handle(e);
					upstream.cancel();
					inner.getAndSet((ValueObserver3<R>) SENTINEL);
					onError(e);
					return null;
				}
				final ValueObserver3<R> observer = new ValueObserver3<>(this);
				// Retries if the slot changed at the same moment, and gives up once SENTINEL shows
				// shutdown.
				for (; ; ) {
					final ValueObserver3<R> existing = inner.get();
					if (existing == SENTINEL) {
						return null;
					}
					if (inner.compareAndSet(existing, observer)) {
						source.subscribe(observer);
						return null;
					}
				}
			}
			case 7371: {
				final FlowSubscription s = (FlowSubscription) args[0];
				if (SubscriptionHelper2.validate(upstream, s)) {
					upstream = s;
					actual.onSubscribe(this);
					// Upstream is asked for unlimited items, because each one only replaces the
					// inner; downstream demand is applied in drain.
					s.request(Long.MAX_VALUE);
				}
				return null;
			}
			case 8312: {
				final long n = (long) args[0];
				// addCap stops at Long.MAX_VALUE instead of overflowing; drain then sends any
				// waiting item.
				SaturatingLongMath.addCap(requested, n);
				drain();
				return null;
			}
			default:
				return null;
		}
		// Reached by the cases that break out of the switch.
		return null;
	}

}
