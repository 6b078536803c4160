/*
 * Delivers the items of a shared ReplayBuffer to one downstream observer, limited by its requested
 * count, which is kept in the AtomicLong this class extends. replayNext takes the buffer's head
 * and size under the buffer lock and emits the first item. Live values that arrive through
 * replayValue during that replay are queued in pending and drained by replayFirst. After that,
 * replayValue switches to a fast path that calls test directly, and test emits one notification
 * and returns true once delivery is over.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;

public final class ReplaySubscription<T> extends AtomicLong implements FlowSubscription, ItemPredicate2<Object> {
    /**
     * Set once a replay has started, so a later replayNext returns without taking a second
     * snapshot.
     */
    public boolean busy;
    public final ValueObserver<? super T> downstream;
    /**
     * After the first live value passes the checks in replayValue, later values skip the lock and
     * go straight to test.
     */
    public boolean fastPath;
    public final ReplayBuffer<T> buffer;
    public volatile boolean done;
    public long lastIndex;
    /**
     * Holds live values that arrive while replaying is true; it is created on first use and
     * swapped out by replayFirst.
     */
    public ChunkedObjectList<Object> pending;
    public boolean replaying;

    public ReplaySubscription(ValueObserver<? super T> downstream, ReplayBuffer<T> replayBuffer) {
        this.downstream = downstream;
        this.buffer = replayBuffer;
    }

    @Override
    public void request(long j) {
        if (SubscriptionHelper2.validate(j)) {
            RequestMath.addRequested(this, j);
        }
    }

    @Override
    public void cancel() {
        // done is set first so that deliveries checking it stop.
        if (!this.done) {
            this.done = true;
            this.buffer.removeSubscriber(this);
        }
    }

    public void replayNext() {
        if (this.done) {
            return;
        }
        Object obj;
        synchronized (this) {
            // Checked again inside the lock because cancel may run between the first check and
            // acquiring it.
            if (this.done) {
                return;
            }
            if (this.busy) {
                return;
            }
            ReplayBuffer<T> replayBuffer = this.buffer;
            Lock lock = replayBuffer.lock;
            // Size and head are read together under the buffer lock so they describe the same
            // snapshot.
            lock.lock();
            this.lastIndex = replayBuffer.size;
            obj = replayBuffer.head.get();
            lock.unlock();
            this.replaying = obj != null;
            this.busy = true;
        }
        // Queued live values are drained only when the first item was delivered; replaying stays
        // true until then, so none are emitted ahead of the replay.
        if (obj != null && !test(obj)) {
            replayFirst();
        }
    }

    public void replayValue(Object obj, long j) {
        if (this.done) {
            return;
        }
        if (!this.fastPath) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // Skips a value whose index equals the size recorded by replayNext.
                if (this.lastIndex == j) {
                    return;
                }
                // While a replay is in progress, the value is queued instead of emitted, keeping
                // order.
                if (this.replaying) {
                    ChunkedObjectList<Object> chunkedObjectList = this.pending;
                    if (chunkedObjectList == null) {
                        chunkedObjectList = new ChunkedObjectList<>(4);
                        this.pending = chunkedObjectList;
                    }
                    chunkedObjectList.add(obj);
                    return;
                }
                this.busy = true;
            }
            this.fastPath = true;
        }
        test(obj);
    }

    @Override
    public boolean test(Object obj) {
        boolean finished = true;
        if (!this.done) {
            if (Notification3.isComplete(obj)) {
                this.downstream.onComplete();
            } else if (Notification3.isError(obj)) {
                this.downstream.onError(Notification3.getError(obj));
            } else {
                long requested = this.get();
                if (requested != 0L) {
                    this.downstream.onNext(Notification3.getValue(obj));
                    // Long.MAX_VALUE means unbounded demand, so the count is not decremented.
                    if (requested != Long.MAX_VALUE) {
                        decrementAndGet();
                    }
                    finished = false;
                } else {
                    // With no demand left, the subscription cancels itself and reports a
                    // BindingRuntimeException instead of dropping the value.
                    cancel();
                    ValueObserver<? super T> observer = this.downstream;
                    // Decode the error message, shifting each code point by its position
                    short key = (short) (MaskSeed.value() ^ 0x6f50);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.fromValue(codec.toValue(c) - (key + key + n));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    observer.onError(new BindingRuntimeException(message));
                }
            }
        }
        return finished;
    }

    public void replayFirst() {
        ChunkedObjectList<Object> chunkedObjectList;
        while (!this.done) {
            synchronized (this) {
                // pending is taken and cleared under the lock, then delivered outside it so new
                // values can be queued meanwhile.
                chunkedObjectList = this.pending;
                if (chunkedObjectList == null) {
                    // An empty queue ends the replay; clearing replaying lets replayValue emit
                    // directly.
                    this.replaying = false;
                    return;
                }
                this.pending = null;
            }
            chunkedObjectList.forEach(this);
        }
    }
}
