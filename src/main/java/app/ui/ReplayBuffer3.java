/*
 * Bounded replay buffer that keeps the latest capacity values in a linked node chain plus a
 * terminal signal and drains them to subscribers on demand. add appends at tail and moves head
 * forward once more than capacity values are held; head is a sentinel whose own value is never
 * replayed. complete and onError record the end state, and replay walks on from each subscriber's
 * saved node.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer3<T> implements ResultHolder<T> {
    public final int capacity;
    public volatile boolean done;
    /**
     * Written before the volatile done flag, so a reader that sees done true also sees this error.
     */
    public Throwable error;
    public volatile Node2<T> head;
    public int count;
    public Node2<T> tail;

    public ReplayBuffer3(int capacity) {
        this.capacity = ConstantHolder3.requireCapacity(capacity, BoundServiceConnection.decodeString("", (short) (SeedProviderB.getSeed() ^ 0x2dd5)));
        // Starts with one value-less node serving as both sentinel head and tail.
        this.head = tail = new Node2<>(null);
    }

    @Override
    public int size() {
        AtomicReference<Node2<T>> h = head;
        int n = 0;
        AtomicReference<Node2<T>> k = h;
        // Counts the nodes after head, stopping at Integer.MAX_VALUE so the int cannot overflow.
        while (n != Integer.MAX_VALUE && (k = k.get()) != null) {
            n++;
        }
        return n;
    }

    @Override
    public T getValue() {
        Node2<T> h = head;
        Node2<T> n;
        while ((n = h.get()) != null) {
            h = n;
        }
        // Null when the chain holds only a value-less sentinel.
        return (T) h.value;
    }

    @Override
    public T[] toArray(T[] a) {
        Node2<T> n = head;
        Node2<T> n1 = n;
        int size = 0;

        while ((n1 = n1.get()) != null) {
            size++;
        }

        // Follows the Collection.toArray convention: a too-small array is replaced by a new one of
        // the same component type, and a larger one gets null right after the copied values.
        if (a.length < size) {
            a = (T[]) Array.newInstance(a.getClass().getComponentType(), size);
        }

        int i = 0;

        while (i < size) {
            n = n.get();
            a[i] = (T) n.value;
            ++i;
        }

        if (a.length > size) {
            a[size] = null;
        }

        return a;
    }


    @Override
    public void add(T v) {
        Node2<T> n = new Node2<>(v);
        AtomicReference<Node2<T>> t = tail;
        tail = n;
        count++;
        t.set(n);
        int c = count;
        // With capacity 2, adding a, b, c takes count to 3, so head advances to a's node and only
        // b and c remain replayable.
        if (c > capacity) {
            count = c - 1;
            head = head.get();
        }
    }

    @Override
    public void complete() {
        trimHead();
        done = true;
    }

    @Override
    public void onError(Throwable ex) {
        error = ex;
        trimHead();
        done = true;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public Throwable getError() {
        return error;
    }

    @Override
    public void trimHead() {
        // A head still holding a dropped value is swapped for a fresh value-less node linked to
        // the same next node, so that value is no longer referenced.
        if (head.value != null) {
            Node2<T> n = new Node2<>(null);
            n.lazySet(head.get());
            head = n;
        }
    }
    @Override
    public void replay(ReplayInnerSubscription<T> rs) {
        // Work-in-progress guard: only the caller that finds the counter at zero drains; later
        // callers just raise it, and the loop repeats until addAndGet(-missed) returns zero.
        int flush = rs.getAndIncrement();
        if (flush != 0) {
            return ;
        }

        DownstreamSubscriber child = rs.downstream;
        Node2<T> node = (Node2<T>) rs.node;

        if (node == null) {
            node = this.head;
        }

        long l = rs.emitted;
        int missed = 1;

        for (;;) {

            long r = rs.requested.get();

            while (l != r) {
                if (rs.cancelled) {
                    rs.node = null;
                    return ;
                }

                // done is read before the next node, so when it is true and no node follows, no
                // value can still arrive.
                boolean d = done;
                Node2<T> n = node.get();
                boolean empty = (n == null);

                if (d && empty) {
                    rs.node = null;
                    rs.cancelled = true;
                    Throwable ex = error;
                    if (ex == null) {
                        child.onComplete();
                    } else {
                        child.onError(ex);
                    }
                    return ;
                }

                if (empty) {
                    break;
                }

                child.onNext(n.value);

                l++;
                node = n;
            }


            // Demand is used up, but a finished, fully drained buffer is signalled without waiting
            // for more requests.
            if (l == r) {
                if (rs.cancelled) {
                    rs.node = null;
                    return ;
                }
                if (done && node.get() == null) {
                    rs.node = null;
                    rs.cancelled = true;
                    Throwable ex = error;
                    if (ex == null) {
                        child.onComplete();
                    } else {
                        child.onError(ex);
                    }
                    return ;
                }
            }

            rs.node = node;
            rs.emitted = l;
            missed = rs.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    // Routes an encoded selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ SeedProviderE.getSeed())) {
            case 1187:
                complete();
                return null;
            case 5144:
                return getValue();
            case 5969:
                return isDone();
            case 9269:
                return size();
            case 10807:
                add((T) args[0]);
                return null;
            case 10922:
                return toArray((T[]) args[0]);
            case 11056:
                return getError();
            case 11369:
                trimHead();
                return null;
            case 12196:
                replay((ReplayInnerSubscription<T>) args[0]);
                return null;
            case 12212:
                onError((Throwable) args[0]);
                return null;
            default:
                return null;
        }
    }

}
