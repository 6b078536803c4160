/*
 * Flat-maps one fixed value. On each subscription it applies the mapper to the stored value and
 * checks that the resulting Publisher is not null. It then either delivers that publisher's single
 * synchronous value directly or subscribes the observer to it. subscribeActual hands the observer
 * to the dispatcher, and failures in the mapper or the null check reach the observer as errors.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ScalarMaybeFlatMap<T, R> extends Observable4<R>
{
	public final T value;
	public final Mapper2<? super T, ? extends Publisher<? extends R>> mapper;

	public ScalarMaybeFlatMap(T t, Mapper2<? super T, ? extends Publisher<? extends R>> mapper) {
		this.value = t;
		this.mapper = mapper;
	}

	// The opcode is reduced by a runtime modulus before it selects an operation.
	private Object dispatchInternal(int i, Object... args) {
		int op = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
		switch (op) {
			case 202: {
				ReactiveObserver reactiveObserver = (ReactiveObserver) args[0];
				Object obj;
				try {
					// The mapper runs once per subscription, so each subscriber gets a freshly
					// produced publisher.
					obj = this.mapper.apply(this.value);
				} catch (Throwable th) {
					EmptyDisposable.error(th, reactiveObserver);
					return null;
				}
				int key = KeySource.nextKey();
				String message = PhotoPickerScreen.decodeString("", (short) ((key | 0x65b0) & (~key | ~26032)));
				Publisher reactivePublisher;
				try {
					reactivePublisher = (Publisher) ConstantHolder3.requireNonNull(obj, message);
				} catch (Throwable th) {
					EmptyDisposable.error(th, reactiveObserver);
					return null;
				}
				// A Callable publisher is treated as holding at most one value and is read right
				// away instead of being subscribed to; a null result means empty, so the observer
				// only completes.
				if (reactivePublisher instanceof Callable) {
					Object call;
					try {
						call = ((Callable) reactivePublisher).call();
					} catch (Throwable th) {
						UnexpectedExceptions.wrapAsRuntime(th);
						EmptyDisposable.error(th, reactiveObserver);
						return null;
					}
					if (call != null) {
						// The scalar subscription is handed to onSubscribe before run delivers the
						// value, so the observer can see the subscription before any item.
						ScalarSubscription scalarSubscription = new ScalarSubscription<>(reactiveObserver, call);
						reactiveObserver.onSubscribe(scalarSubscription);
						scalarSubscription.run();
						return null;
					}
					EmptyDisposable.complete(reactiveObserver);
					return null;
				}
				reactivePublisher.subscribe(reactiveObserver);
				return null;
			}
			default:
				return super.dispatch(op, args);
		}
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return dispatchInternal(opcode, args);
	}

	@Override
	public void subscribeActual(ReactiveObserver<? super R> reactiveObserver) {
		dispatchInternal(318598, reactiveObserver);
	}
}
