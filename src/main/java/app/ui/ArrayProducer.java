/*
 * Emits the elements of an array to a downstream observer, either all at once in emitComplete or
 * in batches bounded by requested demand in emitRequested. Both start from the index inherited
 * from ArraySubscription and stop as soon as the cancelled flag is seen. A null element is never
 * forwarded: it ends the stream with a NullPointerException whose message includes its position.
 */
package app.ui;

public final class ArrayProducer<T> extends ArraySubscription<T> {
    public final ValueObserver<? super T> downstream;

    public ArrayProducer(ValueObserver<? super T> downstream, T[] array) {
        super(array);
        this.downstream = downstream;
    }

    @Override
    public void emitComplete() {
        final T[] values = array;
        final int length = values.length;

        final ValueObserver<? super T> _downstream = downstream;

        // Starting from the stored index lets this call resume where an earlier batch stopped; the
        // index is not written back because the loop either runs to the end or stops for good.
        int _index = index;

        while (_index != length) {
            if (cancelled) {
                return;
            }

            T t = values[_index];

            // For example, with {a, null}, a is delivered, then onError fires with index 1 in the
            // message, and onComplete is never sent.
            if (t == null) {
                int seed = SeedBank.seed();
                int seed2 = SeedBank.seed();
                String prefix = StringDecoder.decode("", (short) (seed ^ 0x7533), (short) (seed2 ^ 0x43ad));
                int suffixSeed = SeedSource.seed();
                String message = prefix + _index + StringUnmasker.unmask("", (short) (suffixSeed ^ 0x65df));
                _downstream.onError(new NullPointerException(message));
                return;
            }

            _downstream.onNext(t);

            _index++;
        }

        // Checking again after the loop means a cancel during the last onNext suppresses
        // onComplete.
        if (cancelled) {
            return;
        }

        _downstream.onComplete();
    }

    @Override
    public void emitRequested(long n) {
        final T[] values = array;
        final int length = values.length;

        int _index = index;

        final ValueObserver<? super T> _downstream = downstream;

        // r counts the items emitted against the demand n in the current pass.
        long r = 0L;
        for(;;) {
            for (; n != r && _index != length;) {
                if (cancelled) {
                    return;
                }

                T t = values[_index];

                if (t == null) {
                    StringBuilder builder = new StringBuilder();
                    // decode the message prefix
                    int seed = SeedTable.seed();
                    short key = (short) (seed ^ 0x7d7e);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.decode(codePoint);
                        codePoints[pos] = codec.encode(key + key + key + pos + offset);
                        pos++;
                    }
                    builder.append(new String(codePoints, 0, pos)).append(_index);
                    int suffixSeed = SeedHolder.seed();
                    String message = builder.append(StringUnscrambler.unscramble("", (short) (suffixSeed ^ 0x27e3))).toString();
                    _downstream.onError(new NullPointerException(message));
                    return;
                }

                _downstream.onNext(t);

                r++;
                _index++;
            }
            // Reaching the end completes the stream whatever demand remains; the index is not
            // saved because nothing more will be emitted.
            if (_index == length) {
                if (!cancelled) {
                    _downstream.onComplete();
                }
                return;
            }

            // Reloads the outstanding demand, which may have grown while items were being emitted.
            n = get();

            // The index is saved and r subtracted only when all current demand is met; a zero
            // result exits. For example, demand 3 over five items emits three, subtracts 3, gets
            // 0, and leaves the index at 3 for the next request.
            if (r == n) {
                index = _index;
                n = addAndGet(-r);
                if (n == 0) {
                    break;
                }
                r = 0L;
            }
        }
    }
}
