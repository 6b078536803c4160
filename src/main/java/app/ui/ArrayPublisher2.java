/*
 * Pushes the elements of an array, in index order, to a downstream ValueFilter, using the array,
 * index and cancelled state inherited from ArraySubscription. One branch emits every remaining
 * element and ignores demand. The other emits only as many accepted elements as were requested,
 * then settles the count through the inherited get and addAndGet. Both branches stop quietly once
 * cancelled and report a null element with a NullPointerException naming its index. Every public
 * entry point funnels a numeric code through dispatchInternal.
 */
package app.ui;

public final class ArrayPublisher2<T>
        extends ArraySubscription<T> {

    /**
     * Receiver of every tryOnNext, onError and onComplete signal; set once in the constructor.
     */
    public final ValueFilter<? super T> downstream;

    public ArrayPublisher2(ValueFilter<? super T> actual, T[] array) {
        super(array);
        this.downstream = actual;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is the remainder of the code modulo a value mixed from a constant and
        // RandomSource.nextInt3(), so the case reached depends on that call as well as on i.
        int action = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (action) {
            case 1:
                // Unbounded branch: the array, length and index are read into locals once, and the
                // loop then only checks the cancelled flag between elements.
                T[] tArr = this.array;
                int length = tArr.length;
                ValueFilter<? super T> valueFilter = this.downstream;
                int i2 = this.index;
                while (i2 != length) {
                    // Checking cancellation before each element stops emission as soon as the
                    // subscriber cancels, with no terminal signal sent.
                    if (this.cancelled) {
                        return null;
                    }
                    T t = tArr[i2];
                    // A null element ends the stream with onError and nothing after it is emitted.
                    // The message is decoded text around the index, so the error names the
                    // element's position.
                    if (t == null) {
                        // Build the null-element message: prefix, index, suffix
                        StringBuilder message = new StringBuilder();
                        int prefixKeyA = ShiftSeed.next();
                        int prefixKeyB = ShiftSeed.next();
                        message.append(TextDecoder.decode("",
                                (short) (prefixKeyA ^ 0x27d), (short) (prefixKeyB ^ 0x60cb))).append(i2);
                        short suffixKey = (short) (SeededRandom2.nextSecureInt() ^ 0x3a29);
                        short suffixShift = (short) (SeededRandom2.nextSecureInt() ^ 0x34e5);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLen = 0;
                        while (suffixReader.hasNext()) {
                            int c = suffixReader.next();
                            CharCodec codec = CharCodec.forChar(c);
                            suffixCodes[suffixLen] = codec.fromCode(suffixKey + suffixLen + codec.toCode(c) - suffixShift);
                            suffixLen++;
                        }
                        String text = message.append(new String(suffixCodes, 0, suffixLen)).toString();
                        valueFilter.onError(new NullPointerException(text));
                        return null;
                    }
                    // The boolean from tryOnNext is ignored here, so rejected elements still
                    // advance the index.
                    valueFilter.tryOnNext(t);
                    i2++;
                }
                // A cancel that arrives after the last element suppresses onComplete.
                if (this.cancelled) {
                    return null;
                }
                valueFilter.onComplete();
                return null;
            case 2:
                T[] tArr2 = this.array;
                int length2 = tArr2.length;
                // Bounded branch: the first limit is the Long passed in objArr[0], not the stored
                // count; j counts elements the downstream accepted.
                long longValue = ((Long) objArr[0]).longValue();
                int i3 = this.index;
                ValueFilter<? super T> valueFilter2 = this.downstream;
                long j = 0;
                while (true) {
                    if (j != longValue && i3 != length2) {
                        T t2 = tArr2[i3];
                        if (this.cancelled) {
                            return null;
                        }
                        if (t2 == null) {
                            // Build the null-element message: prefix, index, suffix
                            StringBuilder message = new StringBuilder();
                            short prefixKey = (short) (OffsetSeed.next() ^ 0x47dc);
                            int[] prefixCodes = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLen = 0;
                            while (prefixReader.hasNext()) {
                                int c = prefixReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                prefixCodes[prefixLen] = codec.fromCode(codec.toCode(c) - (prefixKey + prefixKey + prefixLen));
                                prefixLen++;
                            }
                            message.append(new String(prefixCodes, 0, prefixLen)).append(i3);
                            short suffixKey = (short) (RandomSource.nextInt3() ^ 0x7ee);
                            int[] suffixCodes = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLen = 0;
                            while (suffixReader.hasNext()) {
                                int c = suffixReader.next();
                                CharCodec codec = CharCodec.forChar(c);
                                suffixCodes[suffixLen] = codec.fromCode(codec.toCode(c) - (suffixKey + suffixKey + suffixKey + suffixLen));
                                suffixLen++;
                            }
                            String text = message.append(new String(suffixCodes, 0, suffixLen)).toString();
                            valueFilter2.onError(new NullPointerException(text));
                            return null;
                        }
                        // Only elements for which tryOnNext returns true count toward the limit,
                        // so rejected ones are skipped without using demand.
                        boolean z2 = valueFilter2.tryOnNext(t2);
                        if (z2) {
                            j++;
                        }
                        i3++;
                    } else if (i3 == length2) {
                        if (this.cancelled) {
                            return null;
                        }
                        valueFilter2.onComplete();
                        return null;
                    } else {
                        // The limit was reached, so the shared count is re-read. If more was
                        // requested meanwhile, the loop carries on with the larger limit and j is
                        // kept.
                        longValue = get();
                        if (j == longValue) {
                            this.index = i3;
                            // For a request of 3 on a 5-element array with nothing new requested,
                            // j is 3 and the index is saved as 3. addAndGet(-3) leaves 0, so the
                            // branch returns. A later request of 2 resumes at index 3 and
                            // completes after index 4.
                            longValue = addAndGet(-j);
                            if (longValue != 0) {
                                j = 0;
                            } else {
                                return null;
                            }
                        }
                    }
                }
            default:
                // Codes that match no case go to the superclass with the computed remainder, not
                // the original code.
                return super.dispatch(action, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Public entry point, forwarded unchanged to dispatchInternal.
        return dispatchInternal(i, objArr);

    }

    @Override
    public void emitComplete() {
        // Passes no arguments, so only a branch that does not read objArr can serve this code.
        dispatchInternal(1004173);
    }

    @Override
    public void request(long n) {
        // Boxes n as the Long that the bounded branch reads from objArr[0].
        dispatchInternal(722516, Long.valueOf(n));
    }


}
