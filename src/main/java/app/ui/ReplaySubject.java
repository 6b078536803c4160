/*
 * Replay buffer kept as a singly linked list of TimedItem2 nodes. The atomic reference holds the
 * head, which starts as an empty node, and tail points at the last node. Next, error and complete
 * events are wrapped, stamped with a rising counter and appended, and then a trimming hook runs.
 * replayTo walks a subscriber forward from its saved node as far as its requested demand allows,
 * and wip and missed flags keep a single drain loop per subscriber. Every public method routes
 * through a keyed dispatch whose cases hold the logic.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public class ReplaySubject<T> extends AtomicReference<TimedItem2> implements Buffer2<T> {
    /**
     * Last appended node; new nodes are linked from it.
     */
    public TimedItem2 tail;
    /**
     * Appended nodes minus those removed by trimHead.
     */
    public int size;
    /**
     * Stamp of the latest node; it starts at zero, so the first appended node gets 1.
     */
    public long counter;

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 1: {
                TimedItem2 newTail = (TimedItem2) objArr[0];
                // The old tail is linked to the new node before tail moves, so a walk from the
                // head can reach the node once the link is set.
                this.tail.set(newTail);
                this.tail = newTail;
                this.size++;
                return null;
            }
            case 2: {
                Collection output = (Collection) objArr[0];
                // The head's own value is skipped; collected values start at its successor.
                TimedItem2 node = getHead();
                while (true) {
                    node = node.get();
                    if (node == null) {
                        break;
                    }
                    Object value = unwrapValue(node.value);
                    // Stops at the first terminal event, so only plain values are collected.
                    if (Notification3.isComplete(value) || Notification3.isError(value)) {
                        break;
                    }
                    output.add(Notification3.getValue(value));
                }
                return null;
            }
            case 3:
                // Identity case: returns the argument unchanged.
                return objArr[0];
            case 4:
                return (TimedItem2) get();
            case 5: {
                Object value = this.tail.value;
                // A null tail value counts as not completed, which covers the empty starting node.
                return value != null && Notification3.isComplete(unwrapValue(value));
            }
            case 6: {
                Object value = this.tail.value;
                return value != null && Notification3.isError(unwrapValue(value));
            }
            case 7:
                return objArr[0];
            case 8: {
                int count = (Integer) objArr[0];
                TimedItem2 h = (TimedItem2) get();
                // Each step moves the head forward one node and lowers size; count must not exceed
                // the nodes after the head, or h becomes null.
                while (count > 0) {
                    h = (TimedItem2) h.get();
                    count--;
                    this.size--;
                }
                set(h);
                TimedItem2 tH = (TimedItem2) get();
                // When the new head has no successor the list is empty, so tail moves onto the
                // head to keep appends linked from it.
                if (tH.get() == null) {
                    this.tail = tH;
                }
                return null;
            }
            case 9:
                // no trimming after a value by default
                return null;
            case 10: {
                // replace a head that still holds a value by an empty one
                TimedItem2 tH = (TimedItem2) get();
                if (tH.value != null) {
                    TimedItem2 fresh = new TimedItem2(null, 0);
                    // lazySet is enough here because the following set publishes the fresh node.
                    fresh.lazySet(tH.get());
                    set(fresh);
                }
                return null;
            }
            case 1187: {
                Object val = wrapValue(Notification3.complete());
                long current = this.counter;
                // (c & 1) + (c | 1) equals c + 1, so a counter of 4 gives this node the stamp 5
                // and leaves counter at 5.
                TimedItem2 node = new TimedItem2(val, this.counter = (current & 1) + (current | 1));
                addNode(node);
                trimAfterComplete();
                return null;
            }
            case 10807: {
                Object val = wrapValue(Notification3.next(objArr[0]));
                long current = this.counter;
                TimedItem2 node = new TimedItem2(val, this.counter = (current & 1) + (current | 1));
                addNode(node);
                trimAfterNext();
                return null;
            }
            case 11949: {
                DebounceSubscriber debounceSubscriber = (DebounceSubscriber) objArr[0];
                // Only one thread drains at a time: a concurrent call sets missed and returns, and
                // the active loop then makes one more pass.
                synchronized (debounceSubscriber) {
                    if (debounceSubscriber.wip) {
                        debounceSubscriber.missed = true;
                        return null;
                    }
                    debounceSubscriber.wip = true;
                }
                while (!debounceSubscriber.isDisposed()) {
                    long requested = debounceSubscriber.get();
                    boolean unbounded = requested == Long.MAX_VALUE;
                    // upstreamSubscription holds the last node this subscriber has seen; null
                    // means it has not started.
                    TimedItem2 node = (TimedItem2) debounceSubscriber.upstreamSubscription;
                    if (node == null) {
                        node = getHead();
                        debounceSubscriber.upstreamSubscription = node;
                        SaturatingLongMath.addCapped(debounceSubscriber.producer, node.time);
                    }
                    long emitted = 0;
                    while (requested != 0) {
                        TimedItem2 timedItem2 = node.get();
                        if (timedItem2 == null) {
                            break;
                        }
                        Object unwrapValue = unwrapValue(timedItem2.value);
                        try {
                            // A true result ends the replay and clears the saved node.
                            if (Notification3.accept(unwrapValue, debounceSubscriber.downstream)) {
                                debounceSubscriber.upstreamSubscription = null;
                                return null;
                            }
                        } catch (Throwable e) {
                            // A throwing consumer disposes the subscriber; onError follows only
                            // when the failing event was a plain value, so a terminal event is not
                            // signalled twice.
                            UnexpectedExceptions.reportError(e);
                            debounceSubscriber.upstreamSubscription = null;
                            debounceSubscriber.dispose();
                            if (!Notification3.isError(unwrapValue) && !Notification3.isComplete(unwrapValue)) {
                                debounceSubscriber.downstream.onError(e);
                            }
                            return null;
                        }
                        // (e & 1) + (e | 1) equals e + 1.
                        emitted = (emitted & 1) + (emitted | 1);
                        requested -= 1;
                        if (debounceSubscriber.isDisposed()) {
                            debounceSubscriber.upstreamSubscription = null;
                            return null;
                        }
                        node = timedItem2;
                    }
                    if (emitted != 0) {
                        // Saves progress so the next pass resumes after the last emitted node.
                        debounceSubscriber.upstreamSubscription = node;
                        if (!unbounded) {
                            // Only bounded demand is passed to request with the emitted count;
                            // unbounded demand stays at Long.MAX_VALUE.
                            AnalyticsScreens.request(debounceSubscriber, emitted);
                        }
                    }
                    synchronized (debounceSubscriber) {
                        // Exits only when no call arrived during the pass; otherwise missed is
                        // cleared and the loop runs again.
                        if (!debounceSubscriber.missed) {
                            debounceSubscriber.wip = false;
                            return null;
                        }
                        debounceSubscriber.missed = false;
                    }
                }
                debounceSubscriber.upstreamSubscription = null;
                return null;
            }
            case 12212: {
                Object val2 = wrapValue(Notification3.error((Throwable) objArr[0]));
                // A plain increment, which gives the same next stamp as the bitwise form used for
                // the other events.
                TimedItem2 node2 = new TimedItem2(val2, this.counter += 1);
                addNode(node2);
                trimAfterComplete();
                return null;
            }
            default:
                return null;
        }
    }

    public void trimAfterNext() {
        dispatch(367389);
    }

    public void trimAfterComplete() {
        dispatch(796000);
    }

    public final void addNode(TimedItem2 newTail) {
        dispatch(844975, newTail);
    }

    public ReplaySubject() {
        TimedItem2 n = new TimedItem2(null, 0);
        this.tail = n;
        set(n);
    }

    @Override
    public final void onNext(T value) {
        dispatch(537385, value);
    }

    public final void trimHead(int count) {
        dispatch(232682, count);
    }

    @Override
    public final void onError(Throwable e) {
        dispatch(1077614, e);
    }

    public TimedItem2 getHead() {
        return (TimedItem2) dispatch(832732);
    }

    public final void getValues(Collection<? super T> output) {
        dispatch(1053158, output);
    }

    @Override
    public final void complete() {
        dispatch(1054343);
    }

    public Object wrapValue(Object value) {
        return dispatch(122463, value);
    }

    public Object unwrapValue(Object value) {
        return dispatch(355141, value);
    }

    @Override
    public final void replayTo(DebounceSubscriber<T> sub) {
        dispatch(220131, sub);
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public boolean hasError() {
        return (Boolean) dispatch(1200114);
    }

    public boolean hasCompleted() {
        return (Boolean) dispatch(220433);
    }
}
