/*
 * Runs the source stream through a caller-supplied mapper. subscribeActual creates a subject and
 * hands it to the mapper, then subscribes the downstream observer to the publisher the mapper
 * returns. Only after that does it connect the source to the subject. If the mapper throws or
 * returns null, the failure is reported and sent to the observer as an error, and the source is
 * then not subscribed.
 */
package app.ui;

public final class FlatMapObservable3<T, R> extends DelegatingWrapper<T, R> {
	public final Mapper2<? super Observable4<T>, ? extends Publisher<R>> mapper;

	public FlatMapObservable3(Publisher<T> source, Mapper2<? super Observable4<T>, ? extends Publisher<R>> mapper) {
		super(source);
		this.mapper = mapper;
	}

	public Object dispatch(int i, Object... objArr) {
		Publisher publisher;
		int selector = i % (0xbe4e639f ^ RandomSource.nextInt());
		switch (selector) {
			case 202:
				ReactiveObserver observer = (ReactiveObserver) objArr[0];
				ConnectionSubject subject = SheetScreensKt.createSubject();
				Object mapped;
				try {
					mapped = ((Mapper2) this.mapper).apply(subject);
				} catch (Throwable th) {
					UnexpectedExceptions.report(th);
					EmptyDisposable.error(th, observer);
					return null;
				}
				short base = (short) (UserAgent.generate() ^ 0x3b51);
				int seed = UserAgent.generate();
				short step = (short) ((~23862) & seed | (~seed) & 0x5d36);
				int[] iArr = new int["".length()];
				StringCursor stringCursor = new StringCursor("");
				int i2 = 0;
				// Builds the null-check message one code point at a time
				while (stringCursor.hasNext()) {
					int nextCodePoint = stringCursor.nextCodePoint();
					FieldCodec lookup = FieldCodec.lookup(nextCodePoint);
					int computeOffset = lookup.computeOffset(nextCodePoint);
					// Each element is the offset plus (base ^ i2 * step), since (~b & p) | (~p &
					// b) is an XOR; i2 then advances by one.
					int product = i2 * step;
					iArr[i2] = lookup.encode(((~base) & product | (~product) & base) + computeOffset);
					i2 = (i2 & 1) + (i2 | 1);
				}
				String message = new String(iArr, 0, i2);
				try {
					publisher = (Publisher) ConstantHolder3.requireNonNull(mapped, message);
				} catch (Throwable th) {
					UnexpectedExceptions.report(th);
					EmptyDisposable.error(th, observer);
					return null;
				}
				// The mapped publisher is subscribed before the source is connected, so it is
				// already listening when the subject starts receiving source items.
				ForwardingObserver5 forwardingObserver5 = new ForwardingObserver5<>(observer);
				publisher.subscribe(forwardingObserver5);
				this.source.subscribe(new SubscriberAdapter3<>(subject, forwardingObserver5));
				return null;
			default:
				// Selectors not handled here go to DelegatingWrapper.dispatch with the already
				// reduced value.
				return super.dispatch(selector, objArr);
		}
	}

	@Override
	public void subscribeActual(ReactiveObserver<? super R> reactiveObserver) {
		dispatch(1151326, reactiveObserver);
	}

	public Object invokeDispatch(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
