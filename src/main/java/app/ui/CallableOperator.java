/*
 * Seeds a scan over an upstream source with a value produced once per subscription. Subscribing
 * calls the callable and checks that the result is non-null. It then subscribes the source with a
 * ScanObserver, which folds each item into the running value using the combiner and passes the
 * results to the downstream observer. Either failure is reported to the observer through
 * EmptyDisposable.error, and in that case the source is not subscribed.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableOperator<T, R> extends DelegatingWrapper<T, R> {

	public final ValueCombiner2<R, ? super T, R> combiner;
	public final Callable<R> callable;

	public CallableOperator(EmitterSource<T> source, Callable<R> callable, ValueCombiner2<R, ? super T, R> combiner) {
		super(source);
		this.combiner = combiner;
		this.callable = callable;
	}

	@Override
	public void subscribeActual(ReactiveObserver<? super R> observer) {
		this.dispatchCommand(12448, observer);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return this.dispatchCommand(code, args);
	}

	private Object dispatchCommand(int code, Object... args) {
		int command = code % (0xbe4e639f ^ RandomSource.nextInt3());

		switch (command) {
			case 202:
				ReactiveObserver<? super R> observer = (ReactiveObserver) args[0];

				R initialValue;

				try {
					initialValue = this.callable.call();
				} catch (Throwable thrownObject) {
					// wrapAsRuntime runs before the observer is told, and the observer is handed
					// the same throwable the callable raised.
					UnexpectedExceptions.wrapAsRuntime(thrownObject);
					EmptyDisposable.error(thrownObject, observer);
					return null;
				}

				// Decodes the message handed to the null check
				int seed = DecodeSeed.current();
				short mask = (short) (~15990 & seed | ~seed & 0x3e76);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int current = reader.next();
					CharCodec codec = CharCodec.forChar(current);
					int decoded = codec.decode(current);
					short keyPart = DecodeKeys.table[index % DecodeKeys.table.length];
					int offset = (mask & mask) + (mask | mask);
					int carry = index;
					while (carry != 0) {
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					codePoints[index] = codec.encode(((keyPart | offset) & (~keyPart | ~offset)) + decoded);
					index = (index & 1) + (index | 1);
				}
				String errorMessage = new String(codePoints, 0, index);

				R nonNullValue;
				// A null initial value fails here with errorMessage and takes the same error path
				// as a failing callable.
				try {
					nonNullValue = ConstantHolder3.requireNonNull(initialValue, errorMessage);
				} catch (Throwable thrownObject) {
					UnexpectedExceptions.wrapAsRuntime(thrownObject);
					EmptyDisposable.error(thrownObject, observer);
					return null;
				}
				// The checked value becomes the scan's starting accumulator for this subscriber
				// only.
				ScanObserver<T, R> scanObserver = new ScanObserver<>(observer, this.combiner, nonNullValue);
				this.source.subscribe(scanObserver);
				return null;
			default:
				// Remainders not handled here go to the parent dispatcher with the reduced value,
				// not the original code.
				return super.dispatch(command, args);
		}
	}
}
