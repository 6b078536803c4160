/*
 * Wraps an ObservableSource6 so that each observer is subscribed through a FilterSubscriber6 built
 * from that observer and the stored ItemPredicate. subscribeActual passes a fixed code to
 * subscribeInternal. A reduction other than the subscribe case goes to the superclass dispatch.
 */
package app.ui;

public final class SubscribeOperator4<T> extends AbstractOperator2<T, T> {
	public final ItemPredicate<? super T> predicate;
	public SubscribeOperator4(ObservableSource6<T> source, ItemPredicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	private Object subscribeInternal(int op, Object... args) {
		int reduced = op % (0xBE4E639F ^ RandomSource.nextInt3());
		switch (reduced) {
			case 221:
				final ValueObserver<? super T> observer = (ValueObserver<? super T>) args[0];
				this.source.subscribe(new FilterSubscriber6<T>(observer, this.predicate));
				return null;
			default:
				return super.dispatch(reduced, args);
		}
	}

	@Override
	public void subscribeActual(final ValueObserver<? super T> observer) {
		subscribeInternal(624767, observer);
	}
	@Override
	public Object dispatch(int op, Object... args) { return subscribeInternal(op, args); }
}
