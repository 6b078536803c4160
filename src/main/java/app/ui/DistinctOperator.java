/*
 * Wraps an upstream source so that each subscriber gets its own key collection. subscribeActual
 * hands the observer to distinctOp. That method asks collectionSupplier for a collection and
 * checks that the result is non-null. It then subscribes the source with a DistinctSubscriber
 * built from the observer, keySelector and that collection. Codes that match no case go to the
 * superclass dispatch.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class DistinctOperator<T, K> extends DelegatingWrapper<T, T> {

	public final Mapper2<? super T, K> keySelector;
	public final Callable<? extends Collection<? super K>> collectionSupplier;

	// Every public operation is routed through this method by its code.
	private Object distinctOp(int i, Object... objArr) {
		int index = i % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (index) {
			case 202:
				Object supplied;
				ReactiveObserver observer = (ReactiveObserver) objArr[0];

				try {
					// The supplier is called once per subscription, so separate subscribers never
					// share one collection.
					supplied = collectionSupplier.call();
				} catch (Throwable ex) {
					// If the supplier fails, the error is reported and delivered to the observer,
					// and the source is never subscribed.
					UnexpectedExceptions.reportFatal(ex);
					EmptyDisposable.error(ex, observer);
					return null;
				}
				
				int seedInt1 = SeedRandom.nextInt();
				int seedInt2 = SeedRandom.nextInt();
				String message = StatusBannerUi.decode("",
						(short) ((seedInt1 | 0xffffecae) & (~seedInt1 | ~-4946)),
						(short) ((seedInt2 | 0xfffff3a1) & (~seedInt2 | ~-3167)));
				Collection collection;
				try {
					// If the null check throws, the exception takes the same path as a supplier
					// failure: it is reported and sent to the observer instead of subscribing.
					collection = (Collection) ConstantHolder3.requireNonNull(supplied, message);
				} catch (Throwable ex) {
					UnexpectedExceptions.reportFatal(ex);
					EmptyDisposable.error(ex, observer);
					return null;
				}
				source.subscribe(new DistinctSubscriber<>(observer, keySelector, collection));
				return null;
			default:
				// The reduced index, not the raw code, is forwarded to the superclass.
				return super.dispatch(index, objArr);
		}
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return distinctOp(i, objArr);
	}

	@Override
	public void subscribeActual(ReactiveObserver<? super T> t) {
		distinctOp(636994, t);
	}

	public DistinctOperator(Publisher<T> source, Mapper2<? super T, K> keySelector, Callable<? extends Collection<? super K>> collectionSupplier) {
		super(source);
		this.keySelector = keySelector;
		this.collectionSupplier = collectionSupplier;
	}
}
