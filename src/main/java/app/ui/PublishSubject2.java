/*
 * Subject that keeps only the latest value and hands it to subscribers when the stream completes,
 * or hands them the error if it fails, instead of relaying each value live. Subscribers sit in an
 * atomically swapped array: EMPTY means none yet, and TERMINATED, a separate empty array compared
 * by identity, marks the end. Changes to that array copy it and retry with compareAndSet, so adds
 * and removes never mutate an array another thread may be reading. Public methods and the static
 * factory pass fixed selectors into handle or dispatchStatic, whose cases do the work.
 */
package app.ui;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2<T> extends AbstractSubject<T> {
    private Object handle(int i, Object... args) {
        Object result = null;
        // Ids not matched here go to the superclass dispatch.
        int caseId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 221: {
                ValueObserver observer = (ValueObserver) args[0];
                // The subscription is handed to the observer before it is registered, so the
                // observer can dispose of it during onSubscribe.
                ArraySubscription subscription = new ArraySubscription<>(observer, this);
                observer.onSubscribe(subscription);
                if (this.add(subscription)) {
                    // Covers a dispose made during onSubscribe before add succeeded; without this
                    // removal the disposed entry would still get the final value.
                    if (subscription.isDisposed()) {
                        this.remove(subscription);
                    }
                    break;
                }
                // add fails only when the subject is terminated, so the outcome is replayed: the
                // error first, otherwise the stored value, otherwise plain completion.
                Throwable error = this.mError;
                if (error != null) {
                    observer.onError(error);
                    break;
                }
                T value = this.mValue;
                if (value != null) {
                    subscription.offerValue(value);
                    break;
                }
                subscription.onComplete();
                break;
            }
            case 315:
                // Yields the error only after termination; it is null while the subject is open or
                // after a normal completion.
                result = this.mSubscribers.get() == TERMINATED ? this.mError : null;
                break;
            case 316:
                result = this.mSubscribers.get() == TERMINATED && this.mError == null;
                break;
            case 317:
                // TERMINATED has length 0, so this is false after termination as well as before
                // the first subscriber.
                result = this.mSubscribers.get().length != 0;
                break;
            case 318:
                result = this.mSubscribers.get() == TERMINATED && this.mError != null;
                break;
            case 320: {
                ArraySubscription subscription = (ArraySubscription) args[0];
                boolean added;
                // Append by copying, retried until compareAndSet wins: with two subscribers
                // present, a new array of 3 holds this one at index 2. Meeting TERMINATED ends the
                // loop with false.
                while (true) {
                    ArraySubscription<T>[] current = this.mSubscribers.get();
                    added = false;
                    if (current == TERMINATED) {
                        break;
                    }
                    int length = current.length;
                    ArraySubscription[] updated = new ArraySubscription[length + 1];
                    System.arraycopy(current, 0, updated, 0, length);
                    updated[length] = subscription;
                    if (this.mSubscribers.compareAndSet(current, updated)) {
                        added = true;
                        break;
                    }
                }
                result = added;
                break;
            }
            case 321:
                // The stored value is exposed only after termination; an error ending has cleared
                // mValue, so this yields null there.
                result = this.mSubscribers.get() == TERMINATED ? this.mValue : null;
                break;
            case 322: {
                T value = this.getValue();
                // Yields a one-element array holding the value, or an empty array if there is
                // none.
                result = value != null ? new Object[]{value} : new Object[0];
                break;
            }
            case 323: {
                Object[] array = (Object[]) args[0];
                result = array;
                // Fills the caller's array: with value v, a length-3 array becomes [v, null, old
                // third]; a length-0 array is grown to [v]; with no value, only slot 0 is nulled,
                // if it exists.
                T value = this.getValue();
                if (value == null) {
                    if (array.length != 0) {
                        array[0] = null;
                    }
                    break;
                }
                if (array.length == 0) {
                    array = Arrays.copyOf(array, 1);
                    result = array;
                }
                array[0] = value;
                if (array.length != 1) {
                    array[1] = null;
                }
                break;
            }
            case 324:
                // True only for a normal completion that had a value, since an error ending nulls
                // mValue.
                result = this.mSubscribers.get() == TERMINATED && this.mValue != null;
                break;
            case 325: {
                ArraySubscription subscription = (ArraySubscription) args[0];
                ArraySubscription[] current;
                ArraySubscription[] updated;
                // Removal by copying, retried on contention: removing index 1 of 3 entries copies
                // slot 0, then slot 2 into slot 1. An empty array or a subscription not found ends
                // the loop without change.
                do {
                    current = this.mSubscribers.get();
                    int length = current.length;
                    if (length == 0) {
                        break;
                    }
                    int index = -1;
                    for (int j = 0; j < length; j++) {
                        if (current[j] == subscription) {
                            index = j;
                            break;
                        }
                    }
                    if (index < 0) {
                        break;
                    }
                    if (length == 1) {
                        // Removing the last entry returns to the shared EMPTY array.
                        updated = EMPTY;
                    } else {
                        updated = new ArraySubscription[length + -1];
                        System.arraycopy(current, 0, updated, 0, index);
                        System.arraycopy(current, index + 1, updated, index, length - index - 1);
                    }
                } while (!this.mSubscribers.compareAndSet(current, updated));
                break;
            }
            case 6890: {
                Object current = this.mSubscribers.get();
                ArraySubscription[] terminated = TERMINATED;
                // A completion after termination is ignored.
                if (current == terminated) {
                    break;
                }
                T value = this.mValue;
                // getAndSet swaps in TERMINATED in one step, so subscribers joining later fail to
                // add and get the replay in the subscribe case instead of being skipped.
                ArraySubscription<T>[] subscribers = this.mSubscribers.getAndSet(terminated);
                int index = 0;
                if (value == null) {
                    int length = subscribers.length;
                    while (index < length) {
                        subscribers[index].onComplete();
                        index++;
                    }
                    break;
                }
                int length = subscribers.length;
                while (index < length) {
                    subscribers[index].offerValue(value);
                    // (index & 1) + (index | 1) equals index + 1: for 4 it gives 0 + 5, and for 5
                    // it gives 1 + 5.
                    index = (index & 1) + (index | 1);
                }
                break;
            }
            case 7017: {
                Throwable error = (Throwable) args[0];
                // builds the message for the null check below
                short offset = (short) (DecodeKeys.current() ^ 0x162a);
                short bias = (short) (DecodeKeys.current() ^ 0x4f56);
                int[] codePoints = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[count] = mapper.encode(mapper.decode(codePoint) - (offset + count) + bias);
                    count++;
                }
                NullChecks.requireNonNull(error, new String(codePoints, 0, count));
                Object current = this.mSubscribers.get();
                ArraySubscription[] terminated = TERMINATED;
                if (current != terminated) {
                    // The value is dropped, so a subscriber arriving after an error never receives
                    // a value.
                    this.mValue = null;
                    this.mError = error;
                    ArraySubscription<T>[] subscribers = this.mSubscribers.getAndSet(terminated);
                    int length = subscribers.length;
                    int index = 0;
                    while (index < length) {
                        ValueSubscription subscription = subscribers[index];
                        // A disposed subscriber cannot take the error, so it is passed to
                        // PenDispatcher.reportThrowable.
                        if (subscription.isDisposed()) {
                            PenDispatcher.reportThrowable(error);
                        } else {
                            subscription.downstream.onError(error);
                        }
                        index = (index & 1) + (index | 1);
                    }
                } else {
                    // An error arriving after termination reaches no subscriber and goes to
                    // PenDispatcher.reportThrowable.
                    PenDispatcher.reportThrowable(error);
                }
                break;
            }
            case 7167: {
                Object value = args[0];
                // builds the message for the null check below
                short offset = (short) (DecodeKeys.current() ^ 0x44d5);
                short bias = (short) (DecodeKeys.current() ^ 0x332d);
                int[] codePoints = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[count] = mapper.encode(mapper.decode(codePoint) + (offset + count) - bias);
                    count = (count & 1) + (count | 1);
                }
                NullChecks.requireNonNull(value, new String(codePoints, 0, count));
                // Values after termination are dropped; before it, each value overwrites the
                // previous one, so only the last is kept.
                if (this.mSubscribers.get() != TERMINATED) {
                    this.mValue = (T) value;
                }
                break;
            }
            case 7371: {
                FlowSubscription subscription = (FlowSubscription) args[0];
                if (this.mSubscribers.get() != TERMINATED) {
                    // While the subject is open, the upstream is asked for an unbounded amount
                    // (Long.MAX_VALUE); once it is terminated, the upstream is cancelled.
                    subscription.request(9223372036854775807L);
                } else {
                    subscription.cancel();
                }
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public static Object dispatchStatic(int i, Object... args)
    {
        Object instance = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Case 328 is the only one that creates an instance; other selectors return null.
            case 328:
                instance = new PublishSubject2<>();
                break;
            default:
                break;
        }
        return instance;
    }

    public static final ArraySubscription[] EMPTY;
    /**
     * Both sentinels are empty, so TERMINATED is recognised only by reference, never by its
     * length.
     */
    public static final ArraySubscription[] TERMINATED;
    public final AtomicReference<ArraySubscription<T>[]> mSubscribers;
    public Throwable mError;
    /**
     * The latest value, kept until termination and set to null when the subject ends in error.
     */
    public T mValue;
    
    static
    {
        EMPTY = new ArraySubscription[0];
        TERMINATED = new ArraySubscription[0];
    }

    public PublishSubject2()
    {
        this.mSubscribers = new AtomicReference(EMPTY);
    }

    @CheckReturnValue
    @NonNull
    public static <T> PublishSubject2<T> create() {
        return (PublishSubject2<T>) dispatchStatic(882040);
    }

    @Override
    public void onComplete() {
        this.handle(692666);
    }

    @Override
    public void onError(Throwable error) {
        this.handle(937713, new Object[] {error});
    }

    @Override
    public void onNext(T value) {
        this.handle(203103, new Object[] {value});
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        this.handle(399243, new Object[] {subscription});
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        this.handle(551291, new Object[] {observer});
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return (Throwable)this.handle(441171);
    }

    @Override
    public boolean hasComplete() {
        return (boolean) this.handle(771815);
    }

    @Override
    public boolean hasObservers() {
        return (boolean) this.handle(490158);
    }

    public boolean hasThrowable() {
        return (boolean) this.handle(1090218);
    }

    @Override
    public boolean hasValue() {
        return (boolean) this.handle(906520);
    }

    @Nullable
    public T getValue() {
        return (T) this.handle(367701);
    }

    @Deprecated
    public T[] getValues(T[] array) {
        return (T[]) this.handle(918773, new Object[] {array});
    }

    @Deprecated
    public Object[] getValues() {
        return (Object[]) this.handle(1175938);
    }

    public boolean add(ArraySubscription<T> ps) {
        return (boolean) this.handle(98288, new Object[] {ps});
    }

    public void remove(ArraySubscription<T> ps) {
        this.handle(661609, new Object[] {ps});
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return this.handle(i, args);
    }
}
