/*
 * Buffers the values pushed through onNext in a single-producer queue and replays them, then an
 * error or a completion, to at most one observer. Any later subscriber gets an
 * IllegalStateException. Every method except the constructors passes a fixed key to dispatch,
 * which reduces it modulo 0xbe4e639f XOR DispatchSeed.nextInt3() and runs the matching case or
 * defers to ResultBase.dispatch. Emission is serialized by a work counter in queueSubscription.
 * The volatile done and cancelled flags gate the producer-side cases.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class UnicastProcessor<T> extends ResultBase<T> {

	public Object dispatch(int index, Object... args) {
		Object result = null;
		// Cases are chosen by this reduced key, not by the raw key that each public method passes.
		int key = index % (0xbe4e639f ^ DispatchSeed.nextInt3());
		switch (key) {
		case 202: {
			final ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
			// The plain get filters out the common already-subscribed case, and compareAndSet then
			// lets only one of two racing subscribers win.
			if (!once.get() && once.compareAndSet(false, true)) {
				// onSubscribe runs before the observer is stored, and the cancelled check just
				// after drops the reference instead of draining if cancellation happened
				// meanwhile.
				observer.onSubscribe(queueSubscription);
				downstream.lazySet(observer);
				if (cancelled) {
					downstream.lazySet(null);
					break;
				}
				// Values queued before this subscription are replayed now by the drain.
				drain();
				break;
			}
			// decodes the message for a second subscriber
			int seed = HashConstants.getHash();
			short mask = (short) ((seed | 0x33b8) & (~seed | ~13240));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forChar(codePoint);
				codes[length] = mapper.fromCode(mapper.toCode(codePoint) - ((mask | length) & (~mask | ~length)));
				length++;
			}
			final String msg = new String(codes, 0, length);
			// The losing subscriber gets the exception through EmptyDisposable.error, and this
			// branch never touches downstream, so the first subscriber keeps receiving values.
			EmptyDisposable.error(new IllegalStateException(msg), observer);
			break;
		}
		case 294:
			// Null while still running, and also null after a plain completion because error was
			// never set.
			result = done ? error : null;
			break;
		case 295:
			// For example, done with error null gives true, and done with a stored error gives
			// false.
			result = done && error == null;
			break;
		case 296:
			// True while an observer is stored; terminal signals and cancellation clear
			// downstream, which makes this false again.
			result = downstream.get() != null;
			break;
		case 297:
			result = done && error != null;
			break;
		case 299: {
			final Runnable a = onTerminate.get();
			// Setting the reference to null with compareAndSet runs the callback at most once,
			// even if completion and error race. With the constructor that takes no callback, the
			// reference starts null and nothing runs.
			if (a != null && onTerminate.compareAndSet(a, null)) {
				a.run();
			}
			break;
		}
		case 300: {
			// Only the call that moves the counter from 0 drains, and concurrent calls just
			// increment it. Example: this call moves the counter from 0 to 1, another drain raises
			// it to 2, the loop subtracts 1 and sees 1, so one more pass runs.
			if (queueSubscription.getAndIncrement() != 0) {
				break;
			}
			ReactiveObserver<? super T> a = downstream.get();
			int missed = 1;
			// With no observer yet, pending drain requests are retired until the counter reaches
			// 0; a later subscribe starts a fresh drain.
			for (; a == null; a = downstream.get()) {
				missed = queueSubscription.addAndGet(-missed);
				if (missed == 0) {
					return result;
				}
			}
			if (outputFused) {
				drainFused(a);
				break;
			}
			drainRegular(a);
			break;
		}
		case 301: {
			final ReactiveObserver<? super T> a = (ReactiveObserver<? super T>) args[0];
			final SpscQueue2<T> q = queue;
			final boolean delayErrors = delayError;
			int missed = 1;
			do {
				if (cancelled) {
					downstream.lazySet(null);
					break;
				}
				boolean d = done;
				// checkTerminated is true only when an error is stored, so a plain completion
				// falls through to the final signal below.
				if (!delayErrors && d && checkTerminated(q, a)) {
					break;
				}
				// This path never polls the queue, so onNext carries null as a signal rather than
				// as a value.
				a.onNext(null);
				if (d) {
					errorOrComplete(a);
					break;
				}
				missed = queueSubscription.addAndGet(-missed);
			} while (missed != 0);
			break;
		}
		case 302: {
			final ReactiveObserver<? super T> a = (ReactiveObserver<? super T>) args[0];
			final ItemQueue<T> q = queue;
			final boolean delayErrors = delayError;
			// canBeError lets the non-delayed error check run once per drain: onError is ignored
			// once done is set, so no error can appear after the check has failed on a done
			// processor.
			boolean canBeError = true;
			int missed = 1;
			while (!cancelled) {
				final boolean d = done;
				final T v = queue.poll();
				final boolean empty = v == null;
				if (d) {
					// With delayError false, an error pre-empts queued values: checkTerminated
					// clears the queue and signals onError.
					if (!delayErrors && canBeError) {
						if (checkTerminated(q, a)) {
							return result;
						}
						canBeError = false;
					}
					// When done is seen with an empty queue, every queued value has already been
					// emitted, so the terminal signal follows them.
					if (empty) {
						errorOrComplete(a);
						return result;
					}
				}
				if (empty) {
					// An empty queue retires the missed count; any drain requested meanwhile
					// leaves the count nonzero, and polling resumes.
					missed = queueSubscription.addAndGet(-missed);
					if (missed == 0) {
						return result;
					}
				} else {
					a.onNext(v);
				}
			}
			// Reached only on cancellation: the observer reference and the queued values are
			// dropped without any terminal signal.
			downstream.lazySet(null);
			q.clear();
			break;
		}
		case 303: {
			final ReactiveObserver<? super T> a = (ReactiveObserver<? super T>) args[0];
			// The observer reference is released before the terminal call, so the processor stops
			// holding it once it has been told to stop.
			downstream.lazySet(null);
			final Throwable ex = error;
			if (ex != null) {
				a.onError(ex);
				break;
			}
			a.onComplete();
			break;
		}
		case 304: {
			final ItemQueue<T> q = (ItemQueue<T>) args[0];
			final ReactiveObserver<? super T> a = (ReactiveObserver<? super T>) args[1];
			final Throwable ex = error;
			boolean terminated;
			if (ex != null) {
				downstream.lazySet(null);
				q.clear();
				a.onError(ex);
				terminated = true;
			} else {
				terminated = false;
			}
			// True means the error was delivered and the queue emptied; false changes nothing, and
			// the caller keeps draining.
			result = terminated;
			break;
		}
		case 6890:
			// A completion after an earlier terminal signal, or after cancellation, is ignored, so
			// doTerminate and the final drain happen only once.
			if (!done && !cancelled) {
				done = true;
				doTerminate();
				drain();
			}
			break;
		case 7017: {
			final Throwable t = (Throwable) args[0];
			// decodes the null-check message
			int seed = SeededRandom2.nextSecureInt();
			short mask = (short) ((seed | 0x6c98) & (~seed | ~27800));
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forChar(codePoint);
				int code = mapper.toCode(codePoint);
				int doubled = mask;
				int addend = mask;
				while (addend != 0) {
					int sum = doubled ^ addend;
					addend = (doubled & addend) << 1;
					doubled = sum;
				}
				int shift = (doubled & mask) + (doubled | mask);
				int carry = length;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				while (code != 0) {
					int sum = shift ^ code;
					code = (shift & code) << 1;
					shift = sum;
				}
				codes[length] = mapper.fromCode(shift);
				length++;
			}
			ConstantHolder3.requireNonNull(t, new String(codes, 0, length));
			if (!done && !cancelled) {
				// error is written before the volatile done, so any thread that reads done as true
				// also sees this error.
				error = t;
				done = true;
				doTerminate();
				drain();
				break;
			}
			// A late error has no observer left to reach, so it goes to
			// PenDispatcher.reportThrowable instead of being lost.
			PenDispatcher.reportThrowable(t);
			break;
		}
		case 7167: {
			final Object t = (Object) args[0];
			ConstantHolder3.requireNonNull(t,
					StringDecoder.decode("", (short) (HashConstants.getHash() ^ 0x7522)));
			// Values that arrive after termination or cancellation are dropped; otherwise each
			// value is queued and a drain is requested.
			if (!done && !cancelled) {
				queue.offer((T) t);
				drain();
			}
			break;
		}
		case 7372: {
			final SubscriptionHandle d = (SubscriptionHandle) args[0];
			// A live processor ignores the upstream handle, while one that is already done or
			// cancelled disposes it at once.
			if (!done && !cancelled) {
				break;
			}
			d.dispose();
			break;
		}
		default:
			// Keys matching none of these cases are handled by ResultBase.dispatch, using the
			// reduced key.
			return super.dispatch(key, args);
		}
		return result;
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}

	/**
	 * Holds values until the observer drains them; its capacity comes from checkCapacity in the
	 * constructor.
	 */
	public final SpscQueue2<T> queue;
	public final AtomicReference<Runnable> onTerminate;
	public final boolean delayError;
	public final AtomicReference<ReactiveObserver<? super T>> downstream;
	public final AtomicBoolean once;
	/**
	 * Also serves as the work-in-progress counter that serializes drains.
	 */
	public final FixedSizeQueue<T> queueSubscription;
	/**
	 * Plain field; other threads see it because it is written before the volatile done.
	 */
	public Throwable error;
	public volatile boolean done;
	public volatile boolean cancelled;
	/**
	 * Chooses the fused drain path when true; it starts false.
	 */
	public boolean outputFused;

	/**
	 * Creates an instance with the given capacity hint and termination callback;
	 * errors are delayed until the queued values have been emitted.
	 *
	 * @param capacityHint the capacity hint for the internal unbounded queue
	 * @param onTerminate  the callback, called at most once on termination
	 */
	public UnicastProcessor(final int capacityHint, final Runnable onTerminate) {
		// The two-argument form turns delayError on, so queued values are emitted before an error.
		this(capacityHint, onTerminate, true);
	}

	/**
	 * Creates an instance with the given capacity hint, termination callback and delay error flag.
	 *
	 * @param capacityHint the capacity hint for the internal unbounded queue
	 * @param onTerminate  the callback, called at most once on termination
	 * @param delayError   if true, errors are emitted after regular values have
	 *                     been emitted.
	 */
	public UnicastProcessor(final int capacityHint, final Runnable onTerminate, final boolean delayError) {
		int sequence = SpscQueue2.sequence;
		// decodes the capacity message
		int seed = SeedProviderA.getSeed();
		short mask = (short) (~24657 & seed | ~seed & 0x6051);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forChar(codePoint);
			int code = mapper.toCode(codePoint);
			int doubled = mask + mask;
			int shift = (doubled & mask) + (doubled | mask);
			int carry = length;
			while (carry != 0) {
				int sum = shift ^ carry;
				carry = (shift & carry) << 1;
				shift = sum;
			}
			codes[length] = mapper.fromCode(code - shift);
			length++;
		}
		// ConstantHolder3.checkCapacity validates capacityHint and returns the capacity for the
		// queue.
		int capacity = ConstantHolder3.checkCapacity(capacityHint, new String(codes, 0, length));
		this.queue = new SpscQueue2<>(capacity);
		short firstMask = (short) (SeedProviderB.getSeed() ^ 0x5a53);
		int secondSeed = SeedProviderB.getSeed();
		// A null onTerminate is rejected here, and the callback is kept in an AtomicReference so
		// that termination can claim it once.
		final Runnable callback = ConstantHolder3.requireNonNull(onTerminate,
				StringUnscrambler.unscramble("", firstMask, (short) (~27286 & secondSeed | ~secondSeed & 0x6a96)));
		this.onTerminate = new AtomicReference<>(callback);
		this.delayError = delayError;
		this.downstream = new AtomicReference<>();
		this.once = new AtomicBoolean();
		this.queueSubscription = new QueueSubscription2(this);
	}

	/**
	 * Creates an instance with the given capacity hint and delay error flag and no termination callback.
	 *
	 * @param capacityHint the capacity hint for the internal unbounded queue
	 * @param delayError   if true, errors are emitted after regular values have
	 *                     been emitted.
	 */
	public UnicastProcessor(final int capacityHint, final boolean delayError) {
		int sequence = SpscQueue2.sequence;
		// decodes the capacity message
		int seed = HashConstants.getHash();
		short mask = (short) (~13955 & seed | ~seed & 0x3683);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forChar(codePoint);
			int code = mapper.toCode(codePoint);
			int shift = (mask | length) & (~mask | ~length);
			while (code != 0) {
				int sum = shift ^ code;
				code = (shift & code) << 1;
				shift = sum;
			}
			codes[length] = mapper.fromCode(shift);
			// Adds 1 to length, since (length & 1) + (length | 1) equals length + 1; for example,
			// length 2 gives 0 + 3 = 3.
			length = (length & 1) + (length | 1);
		}
		int capacity = ConstantHolder3.checkCapacity(capacityHint, new String(codes, 0, length));
		this.queue = new SpscQueue2<>(capacity);
		// No callback here, so the reference starts null and termination runs nothing.
		this.onTerminate = new AtomicReference<>();
		this.delayError = delayError;
		this.downstream = new AtomicReference<>();
		this.once = new AtomicBoolean();
		this.queueSubscription = new QueueSubscription2(this);
	}

	@Override
	public void subscribeActual(final ReactiveObserver<? super T> observer) {
		dispatch(685978, observer);
	}

	@Override
	public void onSubscribe(final SubscriptionHandle d) {
		dispatch(717640, d);
	}

	@Override
	public void onNext(final T t) {
		dispatch(1109307, t);
	}

	@Override
	public void onError(final Throwable t) {
		dispatch(533595, t);
	}

	public void doTerminate() {
		dispatch(1102439);
	}

	@Override
	public void onComplete() {
		dispatch(325286);
	}

	public void drain() {
		dispatch(1151424);
	}

	public void drainRegular(final ReactiveObserver<? super T> a) {
		dispatch(1102442, a);
	}

	public void drainFused(final ReactiveObserver<? super T> a) {
		dispatch(698323, a);
	}

	public boolean checkTerminated(final ItemQueue<T> q, final ReactiveObserver<? super T> a) {
		return (Boolean) dispatch(196240, q, a);
	}

	public void errorOrComplete(final ReactiveObserver<? super T> a) {
		dispatch(686079, a);
	}

	@Override
	public boolean isDisposed() {
		return (Boolean) dispatch(453398);
	}

	@Override
	public boolean hasComplete() {
		return (Boolean) dispatch(637089);
	}

	@Override
	@Nullable
	public Throwable getThrowable() {
		return (Throwable) dispatch(416658);
	}

	@Override
	public boolean hasSubscribers() {
		return (Boolean) dispatch(1041205);
	}
}
