package app.ui;

/**
 * Correlates elements into groups if the overlap with a time duration provided by a Publisher
 * returned by a function.
 *
 * @param <TLeft> the element type of the left Publisher
 * @param <TRight> the element type of the right Publisher
 * @param <TLeftEnd> the end Publisher type when subscribing to the left publisher.
 * @param <TRightEnd> the end Publisher type when subscribing to the right publisher.
 * @param <R> the result element type
 */
public final class JoinObservable2<TLeft, TRight, TLeftEnd, TRightEnd, R> extends DelegatingWrapper<TLeft, R> {

	public final Publisher<? extends TRight> right;

	public final Mapper2<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd;

	public final Mapper2<? super TRight, ? extends Publisher<TRightEnd>> rightEnd;

	public final ValueCombiner2<? super TLeft, ? super Observable4<TRight>, ? extends R> resultSelector;

	public JoinObservable2(Publisher<TLeft> left, Publisher<? extends TRight> right,
			Mapper2<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd, Mapper2<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
			ValueCombiner2<? super TLeft, ? super Observable4<TRight>, ? extends R> resultSelector) {
		super(left);
		this.right = right;
		this.leftEnd = leftEnd;
		this.rightEnd = rightEnd;
		this.resultSelector = resultSelector;
	}

	@Override
	public void subscribeActual(ReactiveObserver<? super R> observer) {

		JoinSubscriber<TLeft, TRight, TLeftEnd, TRightEnd, R> parent =
				new JoinSubscriber<>(observer, leftEnd, rightEnd, resultSelector);

		observer.onSubscribe(parent);

		LeftRightEndObserver left = new LeftRightEndObserver(parent, true);
		parent.observers.add(left);

		LeftRightEndObserver right = new LeftRightEndObserver(parent, false);
		parent.observers.add(right);

		source.subscribe(left);
		this.right.subscribe(right);
	}
}
