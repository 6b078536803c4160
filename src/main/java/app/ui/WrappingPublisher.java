package app.ui;

/**
 * Subscribes each observer to the wrapped {@link Publisher}, wrapping the observer in a {@link SingleValueObserver}.
 */
public final class WrappingPublisher<T> extends ActionConfig<T> {
	@Override
	public void subscribeActual(ResultObserver10<? super T> observer) {
		dispatch(955245, observer);
	}

	public Object dispatch(int _method_num, Object... a) {
		int i1 = _method_num % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (i1) {
			case 57: {
				ResultObserver10<? super T> observer = (ResultObserver10<? super T>) a[0];
				// Each subscription creates its own wrapper around the observer, and the source is
				// subscribed once per call.
				source.subscribe(new SingleValueObserver<>(observer));
				return null;
			}
			default:
				return super.dispatch(i1, a);
		}
	}

	/** Dispatch to the appropriate method */
	public Object dispatchTo(int _method_num, Object... a) {
		return dispatch(_method_num, a);
	}

	/** Constructor that takes {@link #source} */
	public WrappingPublisher(Publisher<T> source) {
		this.source = source;
	}

	/** Wrapped single. Set by constructor */
	public final Publisher<T> source;
}
