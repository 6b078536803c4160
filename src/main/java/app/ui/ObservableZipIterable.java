/*
 * Combines items of a source observable with elements of an iterable through zipper, by way of a
 * ZipObserver. subscribeActual obtains the iterator first. It reports a failure or an empty
 * iterable straight to the observer. Only after that does it subscribe the source with a
 * ZipObserver that holds the observer, the iterator and the zipper.
 */
package app.ui;

import java.util.Iterator;

public final class ObservableZipIterable<T, U, V> extends Observable4<V> {
    public final Iterable<U> iterable;
    public final Observable4<? extends T> source;
    public final ValueCombiner2<? super T, ? super U, ? extends V> zipper;

    public ObservableZipIterable(Observable4<? extends T> observable4, Iterable<U> iterable, ValueCombiner2<? super T, ? super U, ? extends V> valueCombiner2) {
        this.source = observable4;
        this.iterable = iterable;
        this.zipper = valueCombiner2;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202: {
                ReactiveObserver reactiveObserver = (ReactiveObserver) localArgs[0];
                Iterator<U> it;
                Throwable th;
                try {
                    // A failing iterator() call is passed to throwIfFatal. If that returns, the
                    // error is sent to the observer through EmptyDisposable.error, and the source
                    // is not subscribed.
                    it = this.iterable.iterator();
                } catch (Throwable th2) {
                    th = th2;
                    UnexpectedExceptions.throwIfFatal(th);
                    EmptyDisposable.error(th, reactiveObserver);
                    return null;
                }
                // Decode the obfuscated string passed to the null check.
                int seed = RandomSource.nextInt3();
                short base = (short) ((seed | 0x7040) & (~seed | ~28736));
                short shift = (short) (RandomSource.nextInt3() ^ 0x2e33);
                int[] iArr = new int[""
                        .length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int codePoint = stringCursor.nextCodePoint();
                    FieldCodec forCodePoint = FieldCodec.forCodePoint(codePoint);
                    int encode = forCodePoint.encode(codePoint);
                    int sum = base + i;
                    while (encode != 0) {
                        int partial = sum ^ encode;
                        encode = (sum & encode) << 1;
                        sum = partial;
                    }
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr[i] = forCodePoint.decode(sum);
                    i++;
                }
                // The text built above serves only as the message handed to requireNonNull when
                // the iterator is null.
                String message = new String(iArr, 0, i);
                Iterator iterator;
                checked: {
                    try {
                        iterator = ConstantHolder3.requireNonNull(it, message);
                        // The null check and hasNext both sit inside the try, so an exception from
                        // either is reported the same way as a failing iterator() call.
                        if (iterator.hasNext()) {
                            break checked;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        UnexpectedExceptions.throwIfFatal(th);
                        EmptyDisposable.error(th, reactiveObserver);
                        return null;
                    }
                    // Reached only when hasNext is false. An empty iterable completes the observer
                    // at once, and the source is never subscribed.
                    EmptyDisposable.complete(reactiveObserver);
                    return null;
                }
                // hasNext only queried the iterator and did not advance it, so ZipObserver starts
                // from the first element.
                this.source.subscribe(new ZipObserver(reactiveObserver, iterator, this.zipper));
                return null;
            }
            default:
                return super.dispatch(reduced, localArgs);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super V> reactiveObserver) {
        dispatchInternal(453304, reactiveObserver);
    }
}
