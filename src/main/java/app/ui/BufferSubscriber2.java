/*
 * Buffers upstream items into collections and emits the current collection each time next() runs,
 * replacing it with a fresh one from bufferSupplier. Every public method passes a key to
 * dispatchInternal, which reduces it modulo a value mixed with RandomSource.getFlagValue() and
 * runs the branch for that result. Unmatched keys go to the base class. The buffer field is read
 * and swapped only under synchronized(this). A null buffer means completion already took it, so
 * later items and swaps are ignored. onSubscribe must run first: it sets upstream, the first
 * buffer and boundaryHandle, and cancel depends on all three.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSubscriber2<T, U extends Collection<? super T>, B> extends BaseSubscriber implements OnboardingAlertsObserver<T>, Subscription, SubscriptionHandle {
	
	
	/**
	 * Called once in onSubscribe for the first buffer and again on every next(); a throw or a null
	 * result ends the stream with an error.
	 */
	public final Callable<U> bufferSupplier;
	public Subscription upstream;
	public final Source3<B> boundarySource;
	/**
	 * The BufferedCollector created in onSubscribe; cancel disposes it so no further next() calls
	 * arrive from the boundary.
	 */
	public SubscriptionHandle boundaryHandle;
	public U buffer;
	public BufferSubscriber2(ValueObserver<? super U> actual, Callable<U> bufferSupplier, Source3<B> boundarySource) {
		super(actual, new SpscQueue<>());
		this.bufferSupplier = bufferSupplier;
		this.boundarySource = boundarySource;
	}
	@Override
	public void cancel() {
		dispatchInternal(331631);
	}
	@Override
	public void dispose() {
		dispatchInternal(981385);
	}
	@Override
	public boolean isDisposed() {
		return ((Boolean) dispatchInternal(324363)).booleanValue();
	}
	@Override
	public void onComplete() {
		dispatchInternal(349778);
	}
	@Override
	public void onError(Throwable e) {
		dispatchInternal(1109157, e);
	}
	@Override
	public void onNext(Object value) {
		dispatchInternal(239841, value);
	}
	@Override
	public void onSubscribe(Subscription s) {
		dispatchInternal(619671, s);
	}
	@Override
	public void request(long n) {
		dispatchInternal(400184, n);
	}
	@Override
	public boolean offerBuffer(ValueObserver observer, Object value) {
		return ((Boolean) dispatchInternal(1014936, observer, value)).booleanValue();
	}
	public void next() {
		dispatchInternal(232679);
	}
	
	private Object dispatchInternal(int _methodHash, Object... _args) {
		// The divisor comes partly from RandomSource at run time, so the case a key reaches
		// depends on that flag value.
		int _localHash = _methodHash % (0xbe4e639f ^ RandomSource.getFlagValue()); 
		switch (_localHash) {
			case 5: { 	// next
				Object supplied;
						try {
							supplied = bufferSupplier.call();
						} catch (Throwable e) {
							// A failure here cancels the upstream and the boundary first, so
							// neither keeps feeding a subscriber that has already signalled an
							// error.
							UnexpectedExceptions.throwIfFatal(e);
							cancel();
							actual.onError(e);
							return null;
						}
						int seed1 = SeedRandom.nextInt();
						int seed2 = SeedRandom.nextInt();
						String message = TextDecoder.decode("",
								(short) (~-24205 & seed1 | ~seed1 & ~0x5e8c), (short) ((seed2 | 0xffffe25e) & (~seed2 | ~-7586)));
						U b;
						try {
							b = (U) ConstantHolder3.requireNonNull(supplied, message);
						} catch (Throwable e) {
							UnexpectedExceptions.throwIfFatal(e);
							cancel();
							actual.onError(e);
							return null;
						}
						U previous;
						// The swap happens under the lock so onNext cannot add to a buffer that is
						// being handed off. A null previous means onComplete already took the
						// buffer, and the new one is dropped.
						synchronized (this) {
							previous = buffer;
							if (previous == null) {
								return null;
							}
							buffer = b;
						}
						// Emission happens outside the lock, so downstream work never blocks
						// onNext on this monitor.
						emitBuffer(previous, false, this);
						return null;
			}
			case 989: 	// cancel
				// The cancelled flag makes repeated cancel or dispose calls do nothing after the
				// first.
				if (!cancelled) {
							cancelled = true;
							boundaryHandle.dispose();
							upstream.cancel();
							// Queued buffers are cleared only when enter() returns true.
							if (enter()) {
								queue.clear();
							}
						}
						return null;
			case 1705: 	// dispose
				cancel();
						return null;
			case 5967: 	// isDisposed
				return Boolean.valueOf(cancelled);
			case 6890: { 	// onComplete
				U v;
						// Nulling the buffer under the lock makes later onNext and next() calls
						// ignore their input. For example, a next() that runs after this sees null
						// and emits nothing.
						synchronized (this) {
							v = buffer;
							if (v == null) {
								return null;
							}
							buffer = null;
						}
						((ItemQueue) queue).offer((Object) v);
						done = true;
						if (enter()) {
							// The final buffer is queued before done is set, so a drain that sees
							// done still finds it in the queue.
							QueueDrainHelper.drain(queue, actual, false, this, this);
						}
						return null;
			}
			case 7017: { 	// onError
				Throwable error = (Throwable) _args[0];
						// The partial buffer is discarded, not emitted, when the upstream fails.
						cancel();
						actual.onError(error);
						return null;
			}
			case 7167: { 	// onNext
				Object value = _args[0];
						synchronized (this) {
							U current = buffer;
							if (current == null) {
								return null;
							}
							current.add((T) value);
							return null;
						}
			}
			case 7371: { 	// onSubscribe
				Subscription s = (Subscription) _args[0];
						// Only the first valid subscription is kept; a second one takes neither
						// branch's work and returns null.
						if (SubscriptionValidator.validate(upstream, s)) {
							upstream = s;
							Object supplied;
							try {
								supplied = bufferSupplier.call();
							} catch (Throwable e) {
								UnexpectedExceptions.throwIfFatal(e);
								// The downstream has not received onSubscribe yet, so the error
								// goes through ErrorReporter2 with actual rather than straight to
								// actual.onError.
								cancelled = true;
								s.cancel();
								ErrorReporter2.error(e, actual);
								return null;
							}
							short key = (short) (PcgRandom.getSeedInt() ^ 0x5ab4);
							int seed = PcgRandom.getSeedInt();
							String message = StringDecoder.decode("", key,
									(short) ((seed | 0x10f6) & (~seed | ~4342)));
							U b;
							try {
								b = (U) ConstantHolder3.requireNonNull(supplied, message);
							} catch (Throwable e) {
								UnexpectedExceptions.throwIfFatal(e);
								cancelled = true;
								s.cancel();
								ErrorReporter2.error(e, actual);
								return null;
							}
							// The buffer is set before downstream onSubscribe and before any
							// request, so the first item always finds a buffer.
							buffer = b;
							BufferedCollector bufferedCollector = new BufferedCollector<>(this);
							boundaryHandle = bufferedCollector;
							actual.onSubscribe(this);
							// The downstream may cancel inside onSubscribe; in that case nothing
							// is requested and the boundary is never subscribed.
							if (!cancelled) {
								// Items are collected without limit, so unbounded demand is asked
								// for; downstream demand is tracked separately through
								// requestMore.
								s.request(Long.MAX_VALUE);
								boundarySource.subscribe(bufferedCollector);
							}
							return null;
						}
						return null;
			}
			case 8312: { 	// request
				long n = (Long) _args[0];
						requestMore(n);
						return null;
			}
			case 10764: { 	// offerBuffer
				// The observer argument is ignored; the buffer always goes to actual, and true is
				// returned.
				Collection value = (Collection) _args[1];
						((ValueObserver) actual).onNext(value);
						return true;
			}
			default:
				break;
		}
		return super.dispatch(_localHash, _args);
	}
	
	@Override
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatchInternal(_methodHash, _args);
	}
	
	}
