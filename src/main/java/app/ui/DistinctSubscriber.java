/*
 * Passes on only those items whose selected key has not been seen before, and forwards them to the
 * downstream observer. Each public override calls route, which reduces its code by a key-derived
 * divisor and runs the matching branch; codes that match no case go to the superclass dispatch. In
 * unfused mode the item branch selects a key and adds it to the collection. It then either emits
 * the item or requests one more from upstream to make up for the dropped one. The poll branch does
 * the same in a loop over the fused queue. Terminal branches set done and clear the collection, so
 * later signals are ignored.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.Collection;

public final class DistinctSubscriber<T, K> extends BasicFuseableSubscriber<T, T> {
    /**
     * Derives the key for each item; a null key fails that item through requireNonNull with the
     * built message.
     */
    public final Mapper2<? super T, K> keySelector;
    /**
     * Holds the keys seen so far and grows by one per distinct item; it is emptied on completion,
     * error or clear.
     */
    public final Collection<? super K> collection;

    public DistinctSubscriber(ValueObserver<? super T> actual, Mapper2<? super T, K> keySelector,
            Collection<? super K> collection) {
        super(actual);
        this.keySelector = keySelector;
        this.collection = collection;
    }

    // Routes each public call by its code.
    private Object route(int a, Object... b) {
        Object value = null;
        // The remainder selects the branch, so each public method's constant only has meaning
        // together with this divisor.
        int code = a % (0xbe4e639f ^ ImplicitRandom.key());
        switch (code) {
            case 1098:
                // Both the seen keys and the superclass queue state are dropped, so a later poll
                // starts with no history.
                collection.clear();
                super.clear();
                break;
            case 6890:
                // The done flag makes completion happen at most once; a repeated completion does
                // nothing.
                if (!done) {
                    done = true;
                    collection.clear();
                    downstream.onComplete();
                }
                break;
            case 7017: {
                Throwable e = (Throwable) b[0];
                // An error that arrives after termination is not sent downstream but handed to the
                // global error reporter.
                if (done) {
                    PenDispatcher.reportThrowable(e);
                    break;
                }
                done = true;
                collection.clear();
                downstream.onError(e);
                break;
            }
            case 7167: {
                Object item = b[0];
                if (done) {
                    break;
                }
                // Mode 0 handles the item here; in a fused mode a null is passed downstream as a
                // signal, and values are then pulled through the poll branch.
                if (sourceMode == 0) {
                    Object key;
                    try {
                        key = keySelector.apply((T) item);
                    } catch (Throwable e) {
                        // A throwing selector hands the error to fail, and the item is dropped
                        // without being added.
                        fail(e);
                        break;
                    }
                    // Decodes the message for a missing key.
                    int seed = SaltSource.key();
                    short base = (short) (~20927 & seed | ~seed & 0x51bf);
                    int seed2 = SaltSource.key();
                    short step = (short) (~3539 & seed2 | ~seed2 & 0xdd3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short mask = KeyTable.values[index % KeyTable.values.length];
                        int offset = index * step + base;
                        codes[index] = codec.encode(decoded - (~offset & mask | ~mask & offset));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    boolean added;
                    try {
                        // A null key and an exception from add are both handed to fail, so neither
                        // escapes onNext.
                        added = collection.add((K) Checks.requireNonNull(key, message));
                    } catch (Throwable e) {
                        fail(e);
                        break;
                    }
                    // add returns false for a key that is already present. For keys a, a, b under
                    // a demand of 2, the first a is emitted, the second a is dropped and one more
                    // is requested, and b is then emitted, so the demand is spent on distinct
                    // items only.
                    if (added) {
                        downstream.onNext((T) item);
                    } else {
                        upstream.request(1L);
                    }
                    break;
                }
                downstream.onNext(null);
                break;
            }
            case 7653:
                // Polls until an item with a new key turns up, returning null once the queue is
                // empty.
                while (true) {
                    value = queue.poll();
                    if (value == null) {
                        return value;
                    }
                    Collection<? super K> target = collection;
                    // Unlike the onNext path, exceptions from the selector or from requireNonNull
                    // are not caught here; they propagate to the caller of poll.
                    K key = keySelector.apply((T) value);
                    // Decodes the message for a missing key.
                    int seed = OffsetSource.key();
                    short base = (short) (~475 & seed | ~seed & 0x1db);
                    short step = (short) (OffsetSource.key() ^ 0xbcc);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int shifted = codec.decode(codePoint) - ((base & index) + (base | index));
                        codes[index] = codec.encode((shifted & step) + (shifted | step));
                        index++;
                    }
                    if (target.add(Checks.requireNonNull(key, new String(codes, 0, index)))) {
                        return value;
                    }
                    // A replacement is requested from upstream for each dropped duplicate only in
                    // mode 2; in other modes the loop simply polls again.
                    if (sourceMode == 2) {
                        upstream.request(1L);
                    }
                }
            case 8328:
                // Fusion negotiation is handed to the superclass helper, and its result is
                // returned boxed for requestFusion to unbox.
                value = transitiveBoundaryFusion((Integer) b[0]);
                break;
            default:
                return super.dispatch(code, b);
        }
        return value;
    }

    @Override
    public void clear() {
        route(13344);
    }

    @Override
    public void onComplete() {
        route(80366);
    }

    @Override
    public void onError(Throwable e) {
        route(1096911, e);
    }

    @Override
    public void onNext(T item) {
        route(288825, item);
    }

    @Override
    @Nullable
    public T poll() {
        // Returns null when the queue holds no further item with a new key.
        return (T) route(926103);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) route(241002, mode);
    }

    /**
     * Gives outside callers access to every branch of route by its code.
     */
    @Override
    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
