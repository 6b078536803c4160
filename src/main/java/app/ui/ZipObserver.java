/*
 * Zips each upstream item with the next value from an Iterator, passes the pair to a combiner and
 * emits the result downstream. The done flag lets the stream end only once: after a terminal
 * signal, later items are dropped, later completions ignored and later errors sent to
 * PenDispatcher.reportThrowable. Errors from pulling the iterator, from combining or from the null
 * checks are passed to fail, and that item is not emitted. As soon as the iterator runs out after
 * an emitted item, the stream disposes upstream and completes early.
 */
package app.ui;

import java.util.Iterator;

public final class ZipObserver<T, U, V> implements ReactiveObserver<T>, SubscriptionHandle {
	public final ReactiveObserver<? super V> downstream;
	public final Iterator<U> iterator;
	public final ValueCombiner2<? super T, ? super U, ? extends V> combiner;

	/**
	 * Set on any terminal signal and checked before handling items, completion and errors, so
	 * nothing reaches downstream after the stream has ended.
	 */
	public boolean done;
	public SubscriptionHandle upstream;

	public ZipObserver(ReactiveObserver<? super V> downstream, Iterator<U> iterator,
			ValueCombiner2<? super T, ? super U, ? extends V> combiner) {
		this.downstream = downstream;
		this.iterator = iterator;
		this.combiner = combiner;
	}

	private Object handle(int id, Object... args) {
		// ids are reduced modulo a key supplied at run time
		switch (id % (0xbe4e639f ^ DispatchKey.value())) {
			case 1: {
				Throwable e = (Throwable) args[0];
				// done is set before upstream is disposed, so items that still arrive during
				// disposal are dropped.
				done = true;
				upstream.dispose();
				downstream.onError(e);
				return null;
			}
			case 1705:
				upstream.dispose();
				return null;
			case 5967:
				// Reports the upstream handle's state, which is also disposed by the early
				// completion at the iterator's end.
				return Boolean.valueOf(upstream.isDisposed());
			case 6890:
				if (done) {
					return null;
				}
				done = true;
				downstream.onComplete();
				return null;
			case 7017: {
				Throwable e = (Throwable) args[0];
				if (done) {
					PenDispatcher.reportThrowable(e);
					return null;
				}
				done = true;
				downstream.onError(e);
				return null;
			}
			case 7167: {
				Object item = args[0];
				if (done) {
					return null;
				}
				U otherItem;
				try {
					// An exception from next() goes through UnexpectedExceptions.throwIfFatal and
					// then fail, and no value is emitted for this item.
					otherItem = iterator.next();
				} catch (Throwable t) {
					UnexpectedExceptions.throwIfFatal(t);
					fail(t);
					return null;
				}
				int firstKey = DispatchKey.value();
				int secondKey = DispatchKey.value();
				String errorMsg = StringDecoder.decode("",
						(short) (~15046 & firstKey | ~firstKey & 0x3ac6),
						(short) ((secondKey | 0x7ee6) & (~secondKey | ~32486)));
				Object mergedValue;
				try {
					// The iterator value passes through ConstantHolder3.requireNonNull before it
					// reaches the combiner; an exception from either one is routed to fail.
					Object possiblyNull = ConstantHolder3.requireNonNull(otherItem, errorMsg);
					mergedValue = combiner.apply((T) item, (U) possiblyNull);
				} catch (Throwable t) {
					UnexpectedExceptions.throwIfFatal(t);
					fail(t);
					return null;
				}
				short shift = (short) (DecodeKey.value() ^ 0x1bb4);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					codes[length] = mapper.charFor(shift + shift + length + mapper.codeOf(codePoint));
					// adds one to length with bit operations
					int carry = 1;
					while (carry != 0) {
						int sum = length ^ carry;
						carry = (length & carry) << 1;
						length = sum;
					}
				}
				String errorMsg2 = new String(codes, 0, length);
				Object finalValidated;
				try {
					// The combiner's result goes through the same check, with its own message,
					// before it is emitted.
					finalValidated = ConstantHolder3.requireNonNull(mergedValue, errorMsg2);
				} catch (Throwable t) {
					UnexpectedExceptions.throwIfFatal(t);
					fail(t);
					return null;
				}
				downstream.onNext((V) finalValidated);
				boolean hasMore;
				try {
					// hasNext is asked after emitting, so an iterator with three values completes
					// the stream right after the third item rather than waiting for upstream to
					// finish.
					hasMore = iterator.hasNext();
				} catch (Throwable e) {
					UnexpectedExceptions.throwIfFatal(e);
					fail(e);
					return null;
				}
				if (!hasMore) {
					done = true;
					// Upstream is disposed before onComplete, so the source stops and downstream
					// gets completion once, with done already set.
					upstream.dispose();
					downstream.onComplete();
				}
				return null;
			}
			case 7372: {
				SubscriptionHandle subscription = (SubscriptionHandle) args[0];
				// The handle is kept and announced downstream only if DisposableHelper.validate
				// accepts it; dispose and isDisposed both rely on it being set.
				if (DisposableHelper.validate(upstream, subscription)) {
					this.upstream = subscription;
					downstream.onSubscribe(this);
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void dispose() {
		handle(418069);
	}

	@Override
	public boolean isDisposed() {
		return ((Boolean) handle(1132599));
	}

	@Override
	public void onComplete() {
		handle(484484);
	}

	@Override
	public void onError(Throwable e) {
		handle(1170387, e);
	}

	@Override
	public void onNext(T data) {
		handle(399039, data);
	}

	@Override
	public void onSubscribe(SubscriptionHandle subscription) {
		handle(166570, subscription);
	}

	@Override
	public Object dispatch(int event, Object... args) {
		return handle(event, args);
	}

	public void fail(Throwable e) {
		handle(208183, e);
	}

}
