/*
 * Records each next, error and complete signal as a Notification3 entry in this list, then replays
 * the entries to a DebounceSubscriber within its request count. Each subscriber keeps its own read
 * position, so a late subscriber starts from the first entry.
 */
package app.ui;

import java.util.ArrayList;

public final class ReplayBuffer5<T> extends ArrayList<Object> implements Buffer2<T> {

    public static final long serialVersionUID = 7063189396499112664L;

    public volatile int index;

    public ReplayBuffer5(int capacityHint) {
        super(capacityHint);
    }

    @Override
    public void complete() {
        add(Notification3.complete());
        index++;
    }

    @Override
    public void next(T t) {
        add(Notification3.next(t));
        index++;
    }

    @Override
    public void replay(DebounceSubscriber<T> rs) {
        // A call that finds a drain already running only sets missed, and the running drain then
        // loops once more.
        synchronized (rs) {
            if (rs.wip) {
                rs.missed = true;
                return;
            }
            rs.wip = true;
        }
        ValueObserver<? super T> downstream = rs.downstream;

        for (;;) {

            if (rs.isDisposed()) {
                return;
            }

            int idx = index;
            // The subscriber's read position is stored as an Integer in upstreamSubscription; null
            // means start at entry 0.
            Integer lastEmittedLinkedList = (Integer)rs.upstreamSubscription;
            int c;
            if (lastEmittedLinkedList != null) {
                c = lastEmittedLinkedList;
            } else {
                c = 0;
            }

            long e = 0L;
            long r = rs.get();
            long cr = r;

            // Example: with 5 entries, position 2 and 2 requested, entries 2 and 3 go out, the
            // position becomes 4, and 2 is deducted from the request.
            while (r != 0 && c < idx) {
                Object o = get(c);
                try {
                    if (Notification3.accept(o, downstream)) {
                        return;
                    }
                } catch (Throwable ex) {
                    UnexpectedExceptions.reportUnexpected(ex);
                    rs.dispose();
                    // If a terminal entry throws, the error is only reported, because the
                    // downstream already got its terminal call.
                    if (!Notification3.isError(o) && !Notification3.isComplete(o)) {
                        downstream.onError(ex);
                    }
                    return;
                }

                if (rs.isDisposed()) {
                    return;
                }

                c++;
                r--;
                e++;
            }

            if (e != 0L) {
                rs.upstreamSubscription = c;
                // Long.MAX_VALUE marks an unbounded request, which is never decremented.
                if (cr != Long.MAX_VALUE) {
                    AnalyticsScreens.addProduced(rs, e);
                }
            }

            synchronized (rs) {
                if (!rs.missed) {
                    rs.wip = false;
                    return;
                }
                rs.missed = false;
            }
        }
    }

    @Override
    public void error(Throwable ex) {
        add(Notification3.error(ex));
        index++;
    }
}
