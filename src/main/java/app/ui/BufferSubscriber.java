/*
 * Collects upstream items into groups of a fixed size and starts a new group every skip items;
 * each group is emitted when it fills, and groups still open at completion are drained downstream.
 * Every public method goes through one keyed dispatcher, so all of them share index, produced,
 * done and buffers. The class extends AtomicLong, and it passes itself as that counter to
 * SaturatingLongMath.produced and to the drain helpers. onSubscribe must run first, because
 * request and cancel both use upstream.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferSubscriber<T, C extends Collection<? super T>> extends AtomicLong implements OnboardingAlertsObserver<T>, FlowSubscription, Dispatchable5 {

    public final ValueObserver<? super C> downstream;
    public final int size;
    public final int skip;
    public final Callable<C> bufferSupplier;
    public FlowSubscription upstream;
    /**
     * Position within the current skip cycle; a new group opens whenever it is 0, and it wraps
     * back to 0 on reaching skip.
     */
    public int index;
    /**
     * Number of full groups emitted, handed to SaturatingLongMath.produced on completion.
     */
    public long produced;
    public volatile boolean cancelled;
    public boolean done;
    /**
     * Flips once on the first request, so only that request asks upstream for a whole first
     * window.
     */
    public final AtomicBoolean firstRequest;
    /**
     * Open groups in creation order; the head is the oldest and so the first to fill.
     */
    public final ArrayDeque<C> buffers = new ArrayDeque<>();

    public BufferSubscriber(ValueObserver<? super C> actual, int size, int skip, Callable<C> bufferSupplier) {
        this.downstream = actual;
        this.size = size;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
        this.firstRequest = new AtomicBoolean();
    }

    private Object dispatchInternal(int key, Object... args) {
        Collection bufferCallable = null;
        Boolean valueOf;
        Integer valueOf2;
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                // Sets cancelled before cancelling upstream, so isDisposed already reports true
                // while the upstream cancel runs.
                this.cancelled = true;
                this.upstream.cancel();
                return null;
            case 6890:
                // Completion is processed once, and the done flag also turns later onNext calls
                // into no-ops.
                if (this.done) {
                    return null;
                }
                this.done = true;
                long p = this.produced;
                // Adjusts the counter only when at least one group was emitted.
                if (p != 0) {
                    SaturatingLongMath.produced(this, p);
                }
                // Hands the remaining partial groups to QueueDrainHelper.drain, with this as both
                // the counter and the cancellation source.
                QueueDrainHelper.drain(this.downstream, this.buffers, this, this);
                return null;
            case 7017:
                Throwable t = (Throwable) args[0];
                // The first error clears the open groups and reaches downstream; an error after
                // termination goes to PenDispatcher.reportThrowable instead.
                if (!this.done) {
                    this.done = true;
                    this.buffers.clear();
                    this.downstream.onError(t);
                    return null;
                }
                PenDispatcher.reportThrowable(t);
                return null;
            case 7167:
                T t1 = (T) args[0];
                if (this.done) {
                    return null;
                }
                ArrayDeque<C> bs = this.buffers;
                int current = this.index;
                int i = current + 1;
                // A new group starts when index is 0. With size 3 and skip 2, groups open at items
                // 1, 3 and 5; item 3 completes [1,2,3] and also goes into the new group, and item
                // 5 completes [3,4,5].
                if (current == 0) {
                    Throwable error = null;
                    Object supplied = null;
                    try {
                        // A supplier exception, or a null result, is caught and sent to the error
                        // path below instead of escaping onNext.
                        supplied = this.bufferSupplier.call();
                    } catch (Throwable t2) {
                        error = t2;
                    }
                    if (error == null) {
                        // Message used only by the null check that follows, built by
                        // UomScreenKt.unscramble.
                        String message = UomScreenKt.unscramble("", (short) (SeedProviderB.nextSeed() ^ 13645), (short) (SeedProviderB.nextSeed() ^ 6179));
                        try {
                            bufferCallable = (Collection) ConstantHolder3.requireNonNull(supplied, message);
                        } catch (Throwable t2) {
                            error = t2;
                        }
                    }
                    // On failure the error is reported, upstream is cancelled, and the error goes
                    // through onError, which also clears buffers.
                    if (error != null) {
                        UnexpectedExceptions.reportError(error);
                        cancel();
                        onError(error);
                        return null;
                    }
                    bs.offer((C) bufferCallable);
                }
                C b = bs.peek();
                // Only the head can complete because it is the oldest; it is removed before the
                // loop below, so the item is added to it only once.
                if (b != null && b.size() + 1 == this.size) {
                    bs.poll();
                    b.add(t1);
                    this.produced++;
                    this.downstream.onNext(b);
                }
                // Every group that is still open receives the item, including one created for this
                // item.
                Iterator it = bs.iterator();
                while (it.hasNext()) {
                    ((Collection) it.next()).add(t1);
                }
                // Wraps index to 0 after skip items, so the next item opens a new group.
                if (i == this.skip) {
                    valueOf2 = Integer.valueOf(0);
                } else {
                    valueOf2 = Integer.valueOf(i);
                }
                this.index = valueOf2.intValue();
                return null;
            case 7371:
                FlowSubscription s = (FlowSubscription) args[0];
                // Accepts the subscription only if validate approves it against the current
                // upstream; otherwise nothing happens.
                if (SubscriptionHelper2.validate(this.upstream, s)) {
                    this.upstream = s;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 8312:
                long n = ((Long) args[0]).longValue();
                // Stops when the amount fails validation, or when postComplete returns true after
                // being given the same downstream, buffers and counters as the completion drain.
                if (!SubscriptionHelper2.validate(n) || NutritionDetailScreenKt.postComplete(n, this.downstream, this.buffers, this, this)) {
                    return null;
                }
                // The first request asks for size + skip*(n-1) items: with n=3, size=3 and skip=2
                // that is 3+4=7, enough to fill groups starting at items 1, 3 and 5. Later
                // requests ask for skip*n more, and both use saturating math to avoid overflow.
                if (!this.firstRequest.get() && this.firstRequest.compareAndSet(false, true)) {
                    this.upstream.request(SaturatingLongMath.saturatedAdd(this.size, SaturatingLongMath.saturatedMultiply(this.skip, n - 1)));
                } else {
                    this.upstream.request(SaturatingLongMath.saturatedMultiply(this.skip, n));
                }
                return null;
            case 11587:
                valueOf = Boolean.valueOf(this.cancelled);
                return valueOf;
            default:
                return null;
        }
    }

    @Override
    public void cancel() {
        dispatchInternal(1164359);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchInternal(1223941)).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchInternal(1194752);
    }

    @Override
    public void onError(Throwable t) {
        dispatchInternal(496857, t);
    }

    @Override
    public void onNext(T t) {
        dispatchInternal(1072569, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchInternal(166569, s);
    }

    @Override
    public void request(long n) {
        dispatchInternal(314462, Long.valueOf(n));
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
