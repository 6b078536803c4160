/*
 * Splits an upstream item stream into consecutive windows, opening a new window each time a
 * boundary is signalled and emitting each window downstream as an item. Upstream items, boundary
 * markers and terminal flags all funnel into one queue. drain is the single place that moves them
 * into windows or ends the stream, and the inherited AtomicInteger serves as its work-in-progress
 * counter. windowCount counts this subscriber plus each open window; cancel and run decrement it,
 * and upstream is cancelled only when it reaches zero. A boundary that arrives with no outstanding
 * downstream request cancels upstream and ends the stream with an error.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowSplitSubscriber<T, B> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription, Runnable {

	public static final long serialVersionUID = 2233020065421370272L;
	public final ValueObserver<? super ObservableSource6<T>> downstream;
	public final int windowSize;
	public final SafeObserver6<T, B> boundarySubscriber;
	public final AtomicReference<FlowSubscription> upstream;
	/**
	 * Starts at 1 for this subscriber, and drain adds one for each window it creates.
	 */
	public final AtomicInteger windowCount;
	public final SpscQueue<Object> queue;
	public final TerminatedReference errors;
	public final AtomicBoolean cancelled;
	public final AtomicLong requested;
	public volatile boolean done;
	public DrainState<T> window;
	/**
	 * Windows emitted so far; drain copies it into a local and writes it back, so demand is
	 * tracked across separate drain calls.
	 */
	public long produced;

	// Queue marker that closes the current window and opens the next one.
	public final static Object BOUNDARY = new Object();

	public WindowSplitSubscriber(ValueObserver<? super ObservableSource6<T>> actual, int windowSize) {
		this.downstream = actual;
		this.windowSize = windowSize;
		this.boundarySubscriber = new SafeObserver6<>(this);
		this.upstream = new AtomicReference<FlowSubscription>();
		this.windowCount = new AtomicInteger(1);
		this.queue = new SpscQueue<>();
		this.errors = new TerminatedReference();
		this.cancelled = new AtomicBoolean();
		this.requested = new AtomicLong();
	}

	@Override
	public void onSubscribe(FlowSubscription s) {
		SubscriptionHelper2.setOnce(upstream, s, Long.MAX_VALUE);
	}

	@Override
	public void onNext(T t) {
		queue.offer(t);
		drain();
	}

	@Override
	public void onError(Throwable t) {
		boundarySubscriber.dispose();
		// The stream finishes through drain only if errors accepts the throwable; otherwise it
		// goes to PenDispatcher.reportThrowable.
		if (ExceptionHelper2.addError(errors, t)) {
			done = true;
			drain();
		} else {
			PenDispatcher.reportThrowable(t);
		}
	}

	@Override
	public void onComplete() {
		boundarySubscriber.dispose();
		done = true;
		drain();
	}

	@Override
	public void request(long n) {
		SaturatingLongMath.addRequested(requested, n);
	}

	@Override
	public void cancel() {
		// compareAndSet lets only the first cancel act; the decrement drops this subscriber's
		// share of windowCount, so upstream stays live while any window is still open.
		if (cancelled.compareAndSet(false, true)) {
			boundarySubscriber.dispose();
			if (windowCount.decrementAndGet() == 0) {
				SubscriptionHelper2.cancel(upstream);
			}
		}
	}

	public void onBoundary() {
		queue.offer(BOUNDARY);
		drain();
	}

	@Override
	public void run() {
		if (windowCount.decrementAndGet() == 0) {
			SubscriptionHelper2.cancel(upstream);
		}
	}

	public void drain() {
		// Only the call that moves the counter up from 0 drains; concurrent calls just raise the
		// counter so the active drainer loops again.
		if (getAndIncrement() != 0) {
			return;
		}

		final ValueObserver<? super ObservableSource6<T>> a = downstream;
		final SpscQueue<Object> q = queue;
		final TerminatedReference errors = this.errors;
		long e = produced;

		int missed = 1;
		for (;;) {

			for (;;) {
				// A zero count means this subscriber and every window have let go, so queued items
				// are dropped.
				if (windowCount.get() == 0) {
					q.clear();
					window = null;
					return;
				}

				DrainState<T> dw = window;

				boolean d = done;

				// A recorded error wins over any queued items: the queue is cleared, and the error
				// goes first to the open window and then downstream.
				if (d && errors.get() != null) {
					q.clear();
					Throwable ex = ExceptionHelper2.terminatedError(errors);
					if (dw != null) {
						window = null;
						dw.onError(ex);
					}
					a.onError(ex);
					return;
				}

				Object o = q.poll();

				boolean empty = o == null;

				if (d && empty) {
					Throwable ex = ExceptionHelper2.terminatedError(errors);
					if (ex == null) {
						if (dw != null) {
							window = null;
							dw.onComplete();
						}
						a.onComplete();
					} else {
						if (dw != null) {
							window = null;
							dw.onError(ex);
						}
						a.onError(ex);
					}
					return;
				}

				if (empty) {
					break;
				}

				if (o == BOUNDARY) {
					if (dw != null) {
						window = null;
						dw.onComplete();
					}
					if (!cancelled.get()) {
						dw = DrainState.createWindow(windowSize, this);
						window = dw;
						windowCount.getAndIncrement();

						// Equal values mean downstream has no outstanding demand; with requested 3
						// and e 1, the window is emitted and e becomes 2.
						if (e != requested.get()) {
							++e;
							a.onNext(dw);
						} else {
				        	SubscriptionHelper2.cancel(upstream);
							boundarySubscriber.dispose();

							// The key is the seed XORed with 0x1972, and the carry loop doubles
							// it, so offset is three times the key and each code is raised by that
							// offset plus the index.
							int messageSeed = RandomSource.nextInt3();
							short messageKey = (short) (~6514 & messageSeed | ~messageSeed & 0x1972);
							int[] messageChars = new int["".length()];
							CodePointReader messageReader = new CodePointReader("");
							int messageLength = 0;
							while (messageReader.hasNext()) {
								int codePoint = messageReader.next();
								GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
								int code = codec.toCode(codePoint);
								int doubled = messageKey;
								int carry = messageKey;
								while (carry != 0) {
									int partial = doubled ^ carry;
									carry = (doubled & carry) << 1;
									doubled = partial;
								}
								int offset = doubled + messageKey;
								messageChars[messageLength] = codec.fromCode((offset & messageLength) + (offset | messageLength) + code);
								messageLength++;
							}
							Throwable ex = new BindingRuntimeException(new String(messageChars, 0, messageLength));
							ExceptionHelper2.addError(errors, ex);
							// With an error recorded and done set, the next pass of the loop takes
							// the error branch above and terminates.
							done = true;
						}
					}
				} else {
					// Items that arrive between boundaries go to the current window.
					dw.onNext((T)o);
				}
			}

			produced = e;
			// Subtracting the handled count leaves any drain calls that arrived meanwhile, and a
			// nonzero result reruns the outer loop.
			missed = addAndGet(-missed);
			if (missed == 0) {
				break;
			}
		}
	}

	@Override
	public Object dispatch(int operationId, Object... arguments) {
		// The case taken depends on RandomSource.nextInt3() through the modulus; an id matching no
		// case does nothing and returns null.
		switch (operationId % (0xbe4e639f ^ RandomSource.nextInt3())) {
		case 7167: {
			final T t = (T) arguments[0];
			{
				onNext(t);
			}
			return null;
		}
		case 989: {
			cancel();
			return null;
		}
		case 7371: {
			final FlowSubscription s = (FlowSubscription) arguments[0];
			{
				onSubscribe(s);
			}
			return null;
		}
		case 8312: {
			final long n = (long) arguments[0];
			{
				request(n);
			}
			return null;
		}
		case 6890: {
			onComplete();
			return null;
		}
		case 2: {
			onBoundary();
			return null;
		}
		case 8465: {
			run();
			return null;
		}
		case 1: {
			drain();
			return null;
		}
		case 7017: {
			final Throwable t = (Throwable) arguments[0];
			{
				onError(t);
			}
			return null;
		}
		}
		return null;
	}
}
