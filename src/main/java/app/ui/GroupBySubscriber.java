/*
 * Splits one upstream stream into keyed groups and emits each new group downstream as a
 * KeyedSubject that buffers its own values. onNext picks a key, finds or creates the group, queues
 * the mapped value into that group and drains it, and then queues a newly created group for
 * downstream. Downstream demand is counted in requested and served by a drain loop that is
 * serialized through the base class counter. groupCount covers this subscriber plus every live
 * group. Upstream is cancelled only after cancel has run and that count reaches zero.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class GroupBySubscriber<T, K, V> extends BaseQueue implements Subscriber4<T> {

    public static final long serialVersionUID = -3688291656102519502L;

    /**
     * Stands in as the map key when the key selector returns null, because the groups map needs a
     * non-null key; the group itself still receives the real null key.
     */
    public static final Object NULL_KEY = new Object();

    public FlowSubscription upstream;

    public boolean outputFused;

    public Throwable error;

    /**
     * Set by onComplete or onError to stop further upstream signals; finished is the volatile copy
     * that drain loops read.
     */
    public boolean done;

    public volatile boolean finished;

    public final AtomicBoolean cancelled = new AtomicBoolean();

    public final AtomicLong requested = new AtomicLong();

    /**
     * Starts at 1 for this subscriber itself; each created group adds one, and cancel and
     * completed evictions subtract.
     */
    public final AtomicInteger groupCount = new AtomicInteger(1);

    public final ValueObserver<? super KeyedValueHolder<K, V>> downstream;

    public final Mapper2<? super T, ? extends K> keySelector;

    public final Mapper2<? super T, ? extends V> valueSelector;

    public final int bufferSize;

    public final boolean delayError;

    public final Map<Object, KeyedSubject<K, V>> groups;

    /**
     * May be null; when present it collects groups the groups map has evicted, and they are
     * completed and counted down in finishCancel.
     */
    public final Queue<KeyedSubject<K, V>> evictedGroups;

    /**
     * Holds newly created groups until downstream demand or a fused poll takes them.
     */
    public final SpscQueue2<KeyedValueHolder<K, V>> queue;

    public GroupBySubscriber(ValueObserver<? super KeyedValueHolder<K, V>> downstream,
            Mapper2<? super T, ? extends K> keySelector,
            Mapper2<? super T, ? extends V> valueSelector, int bufferSize, boolean delayError,
            Map<Object, KeyedSubject<K, V>> groups, Queue<KeyedSubject<K, V>> evictedGroups) {
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
        this.groups = groups;
        this.evictedGroups = evictedGroups;
        this.queue = new SpscQueue2<>(bufferSize);
    }

    // Completes and discards the groups waiting in the eviction queue.
    private void finishCancel() {
        dispatchImpl(355141);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object dispatchImpl(int _opKey, Object... _args) {
        Object result = null;
        int op = _opKey % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            // Termination check shared by both drain loops. After cancellation it drops queued
            // groups and stops. With delayError it ends only once upstream is done and the queue
            // is empty. Without it, an error ends at once and discards queued groups, while
            // completion waits for the queue to empty.
            case 1: {
                boolean done = (Boolean) _args[0];
                boolean empty = (Boolean) _args[1];
                ValueObserver<?> a = (ValueObserver<?>) _args[2];
                SpscQueue2<?> q = (SpscQueue2<?>) _args[3];
                if (cancelled.get()) {
                    q.clear();
                    return true;
                }
                if (delayError) {
                    if (done && empty) {
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    if (done) {
                        Throwable e = error;
                        if (e != null) {
                            q.clear();
                            a.onError(e);
                            return true;
                        } else if (empty) {
                            a.onComplete();
                            return true;
                        }
                    }
                }
                return false;
            }
            case 2: {
                // Only the caller that moves the work counter from 0 runs the loop; concurrent
                // callers just bump the counter, so the running loop repeats for them.
                if (getAndIncrement() != 0) {
                    break;
                }
                if (outputFused) {
                    drainFused();
                    break;
                }
                drainRegular();
                break;
            }
            case 3: {
                SpscQueue2<KeyedValueHolder<K, V>> q = queue;
                ValueObserver<? super KeyedValueHolder<K, V>> a = downstream;
                int missed = 1;
                do {
                    if (cancelled.get()) {
                        break;
                    }
                    boolean d = finished;
                    if (d && !delayError) {
                        Throwable ex = error;
                        if (ex != null) {
                            q.clear();
                            a.onError(ex);
                            break;
                        }
                    }
                    // In fused mode the null onNext only signals downstream that groups are ready;
                    // downstream then takes them through poll.
                    a.onNext(null);
                    if (d) {
                        Throwable ex = error;
                        if (ex != null) {
                            a.onError(ex);
                            break;
                        }
                        a.onComplete();
                        break;
                    }
                    // Subtracts the work already handled; a non-zero result means more drain calls
                    // came in during this pass, so the loop runs again.
                    missed = addAndGet(-missed);
                } while (missed != 0);
                break;
            }
            case 4: {
                SpscQueue2<KeyedValueHolder<K, V>> q = queue;
                ValueObserver<? super KeyedValueHolder<K, V>> a = downstream;
                int missed = 1;
                do {
                    long r = requested.get();
                    long e;
                    // Emits at most r groups. For example, with r = 3 and two groups queued, two
                    // are sent and the loop stops on the empty poll with e = 2.
                    for (e = 0L; e != r; e++) {
                        boolean d = finished;
                        KeyedValueHolder<K, V> v = q.poll();
                        boolean empty = v == null;
                        if (checkTerminated(d, empty, a, q)) {
                            return result;
                        }
                        if (empty) {
                            break;
                        }
                        a.onNext(v);
                    }
                    // When demand is fully used, this checks for termination again so that
                    // completion is not delayed until the next request.
                    if (e == r && checkTerminated(finished, q.isEmpty(), a, q)) {
                        break;
                    }
                    // Each group emitted is charged against requested unless demand is unbounded,
                    // and the same number is requested from upstream to refill. In the example
                    // above requested drops to 1 and upstream is asked for 2.
                    if (e != 0L) {
                        if (r != Long.MAX_VALUE) {
                            requested.addAndGet(-e);
                        }
                        upstream.request(e);
                    }
                    missed = addAndGet(-missed);
                } while (missed != 0);
                break;
            }
            case 7: {
                // Completes every group that the map has evicted and lowers groupCount by the
                // number completed, so evicted groups no longer keep upstream alive.
                if (evictedGroups != null) {
                    int count = 0;
                    while (true) {
                        KeyedSubject<K, V> evicted = evictedGroups.poll();
                        if (evicted == null) {
                            break;
                        }
                        evicted.onComplete();
                        count++;
                    }
                    if (count != 0) {
                        groupCount.addAndGet(-count);
                    }
                }
                break;
            }
            case 989: {
                // The compare-and-set lets only the first cancel proceed. Removing this
                // subscriber's own unit from groupCount cancels upstream only when no live group
                // remains.
                if (cancelled.compareAndSet(false, true)) {
                    finishCancel();
                    if (groupCount.decrementAndGet() == 0) {
                        upstream.cancel();
                    }
                }
                break;
            }
            case 1098: {
                queue.clear();
                break;
            }
            case 5974: {
                result = queue.isEmpty();
                break;
            }
            case 6890: {
                // Completes every open group and then marks this subscriber finished; the done
                // guard makes a second onComplete a no-op.
                if (!done) {
                    for (KeyedSubject<K, V> gs : groups.values()) {
                        gs.onComplete();
                    }
                    groups.clear();
                    if (evictedGroups != null) {
                        evictedGroups.clear();
                    }
                    done = true;
                    finished = true;
                    drain();
                }
                break;
            }
            case 7017: {
                Throwable t = (Throwable) _args[0];
                // An error after termination cannot be delivered downstream, so it goes to the
                // global handler.
                if (done) {
                    PenDispatcher.reportThrowable(t);
                    break;
                }
                done = true;
                // Hands the error to each group's state and drains it, so each group reports the
                // error on its own.
                for (KeyedSubject<K, V> gs : groups.values()) {
                    GroupState<V, K> state = gs.state;
                    state.error = t;
                    state.done = true;
                    state.drain();
                }
                groups.clear();
                if (evictedGroups != null) {
                    evictedGroups.clear();
                }
                error = t;
                finished = true;
                drain();
                break;
            }
            case 7167: {
                Object t = _args[0];
                // Items arriving after onComplete or onError are dropped.
                if (done) {
                    break;
                }
                SpscQueue2<KeyedValueHolder<K, V>> q = queue;
                Object key;
                try {
                    key = keySelector.apply((T) t);
                } catch (Throwable ex) {
                    // A fatal throwable is rethrown here; any other selector failure cancels
                    // upstream and ends the stream through onError.
                    FatalErrors.throwIfFatal(ex);
                    upstream.cancel();
                    onError(ex);
                    break;
                }
                Object mapKey;
                if (key != null) {
                    mapKey = key;
                } else {
                    mapKey = NULL_KEY;
                }
                KeyedSubject group = groups.get(mapKey);
                boolean newGroup;
                if (group == null) {
                    // After cancellation no new groups are created, so an item for an unseen key
                    // is dropped, while items for existing groups still flow.
                    if (cancelled.get()) {
                        break;
                    }
                    GroupState state = new GroupState<>(bufferSize, this, key, delayError);
                    group = new KeyedSubject<>(key, state);
                    groups.put(mapKey, group);
                    // Each new group adds one to groupCount; the count drops when the group ends
                    // through eviction.
                    groupCount.getAndIncrement();
                    newGroup = true;
                } else {
                    newGroup = false;
                }
                Object value;
                try {
                    value = valueSelector.apply((T) t);
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    upstream.cancel();
                    onError(ex);
                    break;
                }
                // Decode the string constant.
                short offset = (short) (SaltSource.next() ^ 0xc0a);
                short bias = (short) (SaltSource.next() ^ 0x44ab);
                int[] codePoints = new int["CVR\faKU]L9JPHEUOQ}OAOOKF<:tBH>=".length()];
                CharStream stream = new CharStream("CVR\faKU]L9JPHEUOQ}OAOOKF<:tBH>=");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    codePoints[index] = codec.fromCode(offset + index + code - bias);
                    index++;
                }
                String message = new String(codePoints, 0, index);
                // A failure from this value check is handled like a selector failure: upstream is
                // cancelled and the throwable goes to onError.
                Object checked;
                try {
                    checked = ConstantHolder3.requireNonNull(value, message);
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    upstream.cancel();
                    onError(ex);
                    break;
                }
                GroupState state = group.state;
                // The value is queued and the group drained before the group is handed downstream,
                // so a new group already holds its first value when it is emitted.
                state.queue.offer(checked);
                state.drain();
                // Handles any groups the map evicted while this item was added.
                finishCancel();
                if (newGroup) {
                    q.offer(group);
                    drain();
                }
                break;
            }
            case 7371: {
                FlowSubscription s = (FlowSubscription) _args[0];
                // Accepts only the first subscription. Downstream is wired before the initial
                // request of bufferSize items from upstream.
                if (SubscriptionHelper2.validate(upstream, s)) {
                    upstream = s;
                    downstream.onSubscribe(this);
                    s.request(bufferSize);
                }
                break;
            }
            case 7653: {
                result = queue.poll();
                break;
            }
            case 8312: {
                long n = (Long) _args[0];
                // Invalid amounts are rejected by the validator; valid ones are added with
                // saturation, so demand caps at Long.MAX_VALUE instead of overflowing.
                if (SubscriptionHelper2.validate(n)) {
                    SaturatingLongMath.addCapped(requested, n);
                    drain();
                }
                break;
            }
            case 8328: {
                int mode = (Integer) _args[0];
                int fused = 2;
                // Only asynchronous fusion (mode bit 2) is supported: mode 3 returns 2 and
                // switches drain to the fused loop, while mode 1 returns 0 and leaves regular
                // draining.
                if ((mode & 2) != 0) {
                    outputFused = true;
                } else {
                    fused = 0;
                }
                result = fused;
                break;
            }
            default: {
                // Branches not handled here are passed to the base class dispatcher.
                return super.dispatch(op, _args);
            }
        }
        return result;
    }

    @Override
    public void cancel() {
        dispatchImpl(307139);
    }

    @Override
    public void clear() {
        dispatchImpl(686874);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatchImpl(471322);
    }

    @Override
    public void onComplete() {
        dispatchImpl(1109030);
    }

    @Override
    public void onError(Throwable t) {
        dispatchImpl(741777, t);
    }

    @Override
    public void onNext(T t) {
        dispatchImpl(1170537, t);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchImpl(803361, s);
    }

    @Override
    @Nullable
    public Object poll() {
        return dispatchImpl(56637);
    }

    @Override
    public void request(long n) {
        dispatchImpl(865532, n);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatchImpl(951270, mode);
    }

    public void drain() {
        dispatchImpl(220430);
    }

    @Override
    public Object dispatch(int _opcode, Object... args) {
        return dispatchImpl(_opcode, args);
    }

    public boolean checkTerminated(boolean done, boolean empty, ValueObserver<?> a, SpscQueue2<?> q) {
        return (Boolean) dispatchImpl(183691, done, empty, a, q);
    }

    public void drainRegular() {
        dispatchImpl(391876);
    }

    public void drainFused() {
        dispatchImpl(232677);
    }

}
