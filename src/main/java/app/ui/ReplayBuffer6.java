/*
 * Records every signal as a Notification3 entry in the list and replays them to each subscription
 * from its own read index. wip counts appended entries and bounds how far a drain may read, and
 * each subscription's value holds the index where its next replay resumes.
 */
package app.ui;

import java.util.ArrayList;

public final class ReplayBuffer6<T> extends ArrayList<Object> implements ObserverSink<T> {
    public static final long serialVersionUID = 7063189396499112664L;
    /**
     * Raised only after the entry is added, so a drain that reads this count reads only entries
     * already in the list.
     */
    public volatile int wip;

    public ReplayBuffer6(int capacity) {
        super(capacity);
    }

    @Override
    public void onNext(T entry) {
        add(Notification3.next(entry));
        wip += 0x1;
    }

    @Override
    public void onError(Throwable throwable) {
        add(Notification3.error(throwable));
        wip += 0x1;
    }

    @Override
    public void complete() {
        add(Notification3.complete());
        wip += 0x1;
    }

    @Override
    public void drain(SubscriptionDisposable2<T> outputSubscription) {
        // Only the caller that moves the counter from 0 runs the loop; later callers only add to
        // the counter, making the running loop pass again.
        if (outputSubscription.getAndIncrement() != 0) {
            return;
        }
        ReactiveObserver<? super T> observer = outputSubscription.downstream;
        int missedEvent = 1;
        do {
            if (outputSubscription.isDisposed()) {
                return;
            }
            int bufferSize = wip;
            // A null value means nothing has been replayed yet, so reading starts at index 0.
            Integer putIdx = (Integer) outputSubscription.value;
            int readIdx = (putIdx != null ? putIdx.intValue() : 0);
            while (readIdx < bufferSize) {
                Object currentEvent = get(readIdx);
                // The replay stops when Notification3.accept returns true or the subscription is
                // disposed, leaving the stored index unchanged.
                if (Notification3.accept(currentEvent, observer) || outputSubscription.isDisposed()) {
                    return;
                }
                readIdx++;
            }
            outputSubscription.value = readIdx;
            // For example, with two extra drain calls during a pass the counter is 3; subtracting
            // 1 leaves 2, so another pass runs, then subtracting 2 gives 0 and the loop ends.
            missedEvent = outputSubscription.addAndGet(-missedEvent);
        } while (missedEvent != 0);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // dispatch returns null for any code.
        return null;
    }
}
