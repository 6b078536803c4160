/*
 * Splits an upstream sequence into keyed groups: each item's key picks or creates a
 * GroupedSubject, which is emitted downstream when first created, and the item's selected value is
 * queued to that group and drained. The inherited AtomicInteger counts open references, one for
 * the main subscription plus one per live group. Removing a group or cancelling decrements that
 * count, and upstream is disposed when it reaches zero. Completion and errors are passed to every
 * open group before they reach downstream. Every public method routes through dispatch with a
 * fixed code.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroupByObserver<T, K, V> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
    /**
     * Stands in for a null key in the map, because ConcurrentHashMap rejects null keys; the group
     * itself still receives the real null key.
     */
    public static final Object NULL_KEY = new Object();
    public static final long serialVersionUID = -3688291656102519502L;
    /**
     * Set at most once, by the compareAndSet in the cancel branch, so cancellation decrements the
     * count only once.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final int bufferSize;
    public final boolean delayError;
    public final ReactiveObserver<? super KeyedObservable<K, V>> downstream;
    public final Map<Object, GroupedSubject<K, V>> groups;
    public final Mapper2<? super T, ? extends K> keySelector;
    public SubscriptionHandle upstream;
    public final Mapper2<? super T, ? extends V> valueSelector;

    public GroupByObserver(ReactiveObserver<? super KeyedObservable<K, V>> reactiveObserver, Mapper2<? super T, ? extends K> mapper2, Mapper2<? super T, ? extends V> mapper22, int i, boolean z) {
        this.downstream = reactiveObserver;
        this.keySelector = mapper2;
        this.valueSelector = mapper22;
        this.bufferSize = i;
        this.delayError = z;
        this.groups = new ConcurrentHashMap<>();
        // The initial 1 is the reference held by the main subscription; groups add to it as they
        // are created.
        lazySet(1);
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                Object obj = objArr[0];
                if (obj == null) {
                    obj = NULL_KEY;
                }
                // Example: with two open groups the count is 3; removing both leaves 1, so
                // upstream stays alive until cancellation also drops it to 0.
                this.groups.remove(obj);
                if (decrementAndGet() == 0) {
                    this.upstream.dispose();
                    return null;
                }
                return null;
            case 1705:
                // Only the first cancel decrements, so repeated disposal cannot push the count
                // below the open groups and dispose upstream early.
                if (this.cancelled.compareAndSet(false, true) && decrementAndGet() == 0) {
                    this.upstream.dispose();
                    return null;
                }
                return null;
            case 5967:
                return Boolean.valueOf(this.cancelled.get());
            case 6890:
                // Copies the groups and clears the map before signalling, so groups that remove
                // themselves during drain do not disturb the iteration.
                ArrayList<GroupedSubject<K, V>> arrayList = new ArrayList<>(this.groups.values());
                this.groups.clear();
                for (GroupedSubject<K, V> groupedSubject : arrayList) {
                    ObserveOnSubscriber5 state = groupedSubject.groupState;
                    state.done = true;
                    state.drain();
                }
                this.downstream.onComplete();
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                ArrayList<GroupedSubject<K, V>> arrayList2 = new ArrayList<>(this.groups.values());
                this.groups.clear();
                for (GroupedSubject<K, V> groupedSubject2 : arrayList2) {
                    ObserveOnSubscriber5 state2 = groupedSubject2.groupState;
                    // The error is set before done, so a drain that sees done also sees the error.
                    state2.error = th;
                    state2.done = true;
                    state2.drain();
                }
                this.downstream.onError(th);
                return null;
            case 7167:
                T t = (T) objArr[0];
                K apply;
                try {
                    apply = this.keySelector.apply(t);
                } catch (Throwable th3) {
                    UnexpectedExceptions.reportFatal(th3);
                    // Any selector failure disposes upstream and then goes through onError, so
                    // every open group and downstream end with that error.
                    this.upstream.dispose();
                    onError(th3);
                    return null;
                }
                Object obj2 = apply != null ? apply : NULL_KEY;
                GroupedSubject<K, V> groupedSubject3 = this.groups.get(obj2);
                if (groupedSubject3 == null) {
                    // After cancellation no new groups are created and items for unknown keys are
                    // dropped, while existing groups keep receiving values.
                    if (this.cancelled.get()) {
                        return null;
                    }
                    ObserveOnSubscriber5 observeOnSubscriber5 = new ObserveOnSubscriber5(this.bufferSize, this, apply, this.delayError);
                    groupedSubject3 = new GroupedSubject<>(apply, observeOnSubscriber5);
                    this.groups.put(obj2, groupedSubject3);
                    // Counts the new group before emitting it, so the group holds its reference
                    // before downstream can act on it.
                    getAndIncrement();
                    this.downstream.onNext(groupedSubject3);
                }
                Object value;
                try {
                    value = this.valueSelector.apply(t);
                } catch (Throwable th2) {
                    UnexpectedExceptions.reportFatal(th2);
                    this.upstream.dispose();
                    onError(th2);
                    return null;
                }
                // decodes the message passed to requireNonNull
                int seed = DecodeSeed.value();
                short base = (short) (~-9593 & seed | ~seed & ~0x2578);
                short offset = (short) (DecodeSeed.value() ^ 0xffffceae);
                int[] codePoints = new int["#62kA+5=,e8932-)$\"\\%.Y'-#\"".length()];
                CodePointReader reader = new CodePointReader("#62kA+5=,e8932-)$\"\\%.Y'-#\"");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.decode(codePoint);
                    // Since (a & b) + (a | b) equals a + b, each code point gets base + index
                    // added and offset subtracted; the index step likewise adds one.
                    int shift = base + index;
                    codePoints[index] = mapper.encode((shift & decoded) + (shift | decoded) - offset);
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codePoints, 0, index);
                Object checked;
                try {
                    // A null value from the value selector fails here and takes the same
                    // dispose-then-onError path as selector failures.
                    checked = ConstantHolder3.requireNonNull(value, message);
                } catch (Throwable th4) {
                    UnexpectedExceptions.reportFatal(th4);
                    this.upstream.dispose();
                    onError(th4);
                    return null;
                }
                ObserveOnSubscriber5 state3 = groupedSubject3.groupState;
                // The value is queued before drain so that the drain can deliver it to the group.
                state3.queue.offer(checked);
                state3.drain();
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // Only the first valid handle is stored and forwarded; downstream receives this
                // observer as its handle, so it cancels through this observer's dispose.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                }
                return null;
            default:
                return null;
        }
    }

    public Object route(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void dispose() {
        dispatch(111919, new Object[0]);
    }

    /** Removes the group stored under the given key. */
    public void getGroup(K k) {
        dispatch(97969, k);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatch(532545, new Object[0])).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatch(913094, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatch(31509, th);
    }

    @Override
    public void onNext(T t) {
        dispatch(521499, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatch(913576, subscriptionHandle);
    }
}
