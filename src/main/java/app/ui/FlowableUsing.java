/*
 * Builds a reactive source tied to a resource. On subscription it gets a resource from
 * resourceSupplier, maps it to an inner ReactiveSource with mapper, and subscribes the observer
 * through a ConsumerSingleObserver3 that is given the resource, disposer and eager flag. A failure
 * while supplying or mapping reaches the observer as an error. After a mapping failure the
 * resource also goes to disposer.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class FlowableUsing<T, D> extends ActionConfig<T> {

	public final Callable<? extends D> resourceSupplier;
	public final Mapper2<? super D, ? extends ReactiveSource<? extends T>> mapper;
	public final Consumer2<? super D> disposer;
	/**
	 * When true, a mapping failure disposes the resource before the observer sees the error; when
	 * false, it disposes it afterwards.
	 */
	public final boolean eager;

	public FlowableUsing(Callable<? extends D> resourceSupplier, Mapper2<? super D, ? extends ReactiveSource<? extends T>> mapper, Consumer2<? super D> resourceDisposer, boolean eager) {
		this.resourceSupplier = resourceSupplier;
		this.mapper = mapper;
		this.disposer = resourceDisposer;
		this.eager = eager;
	}

	private Object dispatchUsing(int selector, Object... args) {
		int code = selector % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (code) {
			case 57: {
				ResultObserver10<? super T> observer = (ResultObserver10<? super T>) args[0];

				D resource;

				try {
					// If the supplier throws there is no resource, so only the error is signalled
					// and disposer is never called.
					resource = resourceSupplier.call();
				} catch (Throwable e) {
					UnexpectedExceptions.report(e);
					EmptyDisposable.error(e, observer);
					return null;
				}

				ReactiveSource<? extends T> observable;

				try {
					Object mapped = mapper.apply(resource);
					short firstKey = (short) (KeySource.nextKey() ^ 0x5deb);
					int key = KeySource.nextKey();
					String message = StringCodec.decode("", firstKey, (short) (~21376 & key | ~key & 0x5380));
					observable = (ReactiveSource<? extends T>) ConstantHolder3.requireNonNull(mapped, message);
				} catch (Throwable ex) {
					UnexpectedExceptions.report(ex);
					if (eager) {
						try {
							disposer.accept(resource);
						} catch (Throwable exc) {
							UnexpectedExceptions.report(exc);
							// The mapping error and the disposer error are combined so that the
							// observer receives both.
							EmptyDisposable.error(new CompositeException(ex, exc), observer);
							return null;
						}
					}
					EmptyDisposable.error(ex, observer);
					if (!eager) {
						try {
							disposer.accept(resource);
						} catch (Throwable exc) {
							UnexpectedExceptions.report(exc);
							// In the lazy order the observer already holds its error, so a
							// disposer failure can only be reported through PenDispatcher.
							PenDispatcher.reportThrowable(exc);
						}
					}
					return null;
				}

				observable.subscribe(new ConsumerSingleObserver3<>(observer, resource, disposer, eager));
				return null;
			}
			default:
				return super.dispatch(code, args);
		}
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchUsing(selector, args);
	}

	@Override
	public void subscribeActual(ResultObserver10<? super T> observer) {
		dispatchUsing(318453, observer);
	}

}
