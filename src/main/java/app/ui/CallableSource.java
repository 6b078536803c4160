/*
 * Produces a fresh value from the callable for each subscribing observer. It then subscribes the
 * wrapped source with an ObservableEmit that carries the observer, that value and the two-argument
 * consumer. If the callable fails or yields null, that subscription ends with an error sent to the
 * observer, and the source is not subscribed. subscribeActual and dispatch both go through
 * subscribeInternal, whose selector is reduced by a key-derived modulus.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableSource<T,U> extends DelegatingWrapper<T, U> {
    public final Callable<? extends U> callable;
    public final TwoArgConsumer<? super U, ? super T> consumer;
    public CallableSource(UpstreamSource<T> source, Callable<? extends U> callable, TwoArgConsumer<? super U, ? super T> consumer) {
        super(source);
        this.callable = callable;
        this.consumer = consumer;
    }
    private Object subscribeInternal(int _selector, Object... args) {
        int selector = _selector % (0xbe4e639f ^ DefaultProvider5.key());
        switch (selector) {
            case 202: {
                ReactiveObserver observer = (ReactiveObserver) args[0];
                Object val;
                try {
                    // Called once per subscription, so each observer gets its own value. Any
                    // throwable here stops the subscription before the source is touched.
                    val = CallableSource.this.callable.call();
                } catch (Throwable e) {
                    EmptyDisposable.error(e, observer);
                    return null;
                }
                // Decodes the message handed to the null check.
                final int seed = DecodeKey.nextInt();
                // The message is built on every subscription, before the null check runs, whatever
                // val holds.
                final short key = (short) ((seed | 0x41f7) & (~seed | ~16887));
                final short offset = (short) (DecodeKey.nextInt() ^ 0x7035);
                final int[] codePoints = new int["".length()];
                int index = 0;
                for (final StringCursor cursor = new StringCursor("");
                     cursor.hasNext();
                ) {
                    final int codePoint = cursor.next();
                    final FieldCodec codec = FieldCodec.of(codePoint);
                    final int decoded = codec.lengthOf(codePoint);
                    final int shifted = key + index;
                    final int value = codec.encode(
                            ((shifted | decoded) + (shifted & decoded)
                                    - offset)
                    );
                    codePoints[index] = value;
                    index += 1;
                }
                final String message = new String(codePoints, 0, index);
                Object obj;
                try {
                    obj = ConstantHolder3.requireNonNull(val, (message));
                } catch (Throwable e) {
                    EmptyDisposable.error(e, observer);
                    return null;
                }
                // Runs last, after both the callable and the null check have succeeded, so the
                // source is subscribed only with a non-null value.
                CallableSource.this.source.subscribe(new ObservableEmit<>(
                        observer, obj, CallableSource.this.consumer));
                return null;
            }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return subscribeInternal(_selector, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super U> observer) {
        subscribeInternal(894160,observer);
    }

}
