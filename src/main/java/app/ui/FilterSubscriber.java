/*
 * Passes on only the items that satisfy the predicate, both in push mode through onNext and
 * tryOnNext, and in fused mode through poll. The public methods route through dispatch, and keys
 * it does not handle go to the base observer.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class FilterSubscriber<T> extends BasicFuseableObserver2<T, T> {
	
	
	public final ItemPredicate<? super T> predicate;
	public FilterSubscriber(ValueFilter<? super T> downstream,
			ItemPredicate<? super T> predicate) {
		super(downstream);
		this.predicate = predicate;
	}
	@Override
	public void onNext(T t) {
		dispatch(643959, t);
	}
	@Override
	public int requestFusion(int mode) {
		return ((Integer) dispatch(865548, mode)).intValue();
	}
	@Override
	@Nullable
	public T poll() {
		return (T) dispatch(473001);
	}
	@Override
	public boolean tryOnNext(T t) {
		return ((Boolean) dispatch(941445, t)).booleanValue();
	}
	
	public Object dispatch(int _methodHash, Object... _args) {
		int _localHash = _methodHash % (0xbe4e639f ^ RandomSource.getFlagValue()); 
		switch (_localHash) {
			case 7167: { 	// onNext
				Object value = _args[0];
						// A rejected item still used one unit of upstream demand, so one more is
						// requested to keep the downstream's count. For example, with 3 requested
						// and one rejected, a fourth is asked for.
						if (!tryOnNext((T) value)) {
							this.upstream.request(1L);
						}
						return null;
			}
			case 7653: { 	// poll
				TypedCallback<T> typedCallback = queue;
						ItemPredicate<? super T> filter = predicate;
						// The loop skips rejected items until one passes or the queue returns
						// null, which means nothing is ready yet.
						while (true) {
							T item = typedCallback.poll();
							if (item == null) {
								return null;
							}
							if (filter.test(item)) {
								return item;
							}
							// In source mode 2, each item dropped here is replaced by requesting
							// one more from the queue.
							if (this.sourceMode == 2) {
								typedCallback.request(1L);
							}
						}
			}
			case 8328: { 	// requestFusion
				int mode = (Integer) _args[0];
						return fusionStep(mode);
			}
			case 10749: { 	// tryOnNext
				Object value = _args[0];
						boolean accepted = false;
						// Once done is set, every item is refused.
						if (!done) {
							if (this.sourceMode != 0) {
								return this.downstream.tryOnNext(null);
							}
							boolean passed;
							try {
								passed = this.predicate.test((T) value);
							} catch (Throwable th) {
								// A throwing predicate goes to onPredicateError, and true is
								// returned so that onNext does not request a replacement.
								onPredicateError(th);
								return true;
							}
							// An item counts as accepted only if it passes the predicate and the
							// downstream also accepts it.
							if (passed && this.downstream.tryOnNext((T) value)) {
								accepted = true;
							}
							return Boolean.valueOf(accepted);
						} else {
							return false;
						}
			}
			default:
				break;
		}
		return super.dispatch(_localHash, _args);
	}
	
	public Object dispatchCall(int _methodHash, Object... _args) {
		return dispatch(_methodHash, _args);
	}
	
	}
