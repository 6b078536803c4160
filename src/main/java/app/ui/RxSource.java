/*
 * Provides an abstract base source whose operators are all built in one dispatch method: each
 * public operator boxes its arguments with a selector, and dispatch reduces the selector modulo a
 * run-time value and builds the matching wrapper, passing unmatched selectors to Observable4's
 * dispatch. Subclasses supply subscribeActual, which receives a Consumer2 of subscription handles.
 * Several cases call the public operators again, so one request may pass through dispatch more
 * than once before a wrapper is returned.
 */
package app.ui;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.SchedulerSupport;

import java.util.concurrent.TimeUnit;

public abstract class RxSource<T> extends Observable4<T> {
    /**
     * Called directly by two cases: with the caller's consumer when the retry count is 0 or less,
     * and with a fresh SubscriptionHolder to capture a handle.
     */
    public abstract void subscribeActual(@NonNull Consumer2<? super SubscriptionHandle> consumer2);

    /**
     * Routes through dispatch and casts the result to RxSource; the cases that build
     * RefCountTimeoutFlowable use it as their upstream.
     */
    private RxSource<T> asSource() {
        return (RxSource) dispatch(465654, new Object[0]);
    }

    public Object dispatch(int i7, Object... objArr) {
        int selector = i7 % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            // Cases 294 and 295 re-enter dispatch through take(1) and through retry with the
            // predicate from Functions.alwaysTrue.
            case 294:
                return take(1);
            case 295:
                return retry(((Integer) objArr[0]).intValue(), Functions.alwaysTrue());
            case 296:
                int intValue = ((Integer) objArr[0]).intValue();
                Consumer2<? super SubscriptionHandle> consumer2 = (Consumer2) objArr[1];
                // A count of 0 or less subscribes the consumer at once and returns this source
                // wrapped by GraphScaffold; a positive count wraps it in a RetryObservable with
                // that count.
                if (intValue <= 0) {
                    subscribeActual(consumer2);
                    return GraphScaffold.wrap(this);
                }
                return DateFormatter.onAssembly(new RetryObservable<>(this, intValue, consumer2));
            case 297:
                // Subscribes a new holder synchronously and returns whatever handle the holder
                // holds once subscribeActual has returned.
                SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
                subscribeActual(subscriptionHolder);
                return subscriptionHolder.subscription;
            case 299:
                return DateFormatter.onAssembly(new RefCountTimeoutFlowable<>(asSource()));
            case 300:
                // Cases 300 and 301 fill in replay's missing arguments: a zero time on the
                // computation scheduler, or the given time on the io scheduler.
                return replay(((Integer) objArr[0]).intValue(), 0L, TimeUnit.NANOSECONDS, Schedulers.computation());
            case 301:
                return replay(((Integer) objArr[0]).intValue(), ((Long) objArr[1]).longValue(), (TimeUnit) objArr[2], Schedulers.io());
            case 302:
                int intValue2 = ((Integer) objArr[0]).intValue();
                long longValue = ((Long) objArr[1]).longValue();
                TimeUnit timeUnit = (TimeUnit) objArr[2];
                Scheduler2 scheduler2 = (Scheduler2) objArr[3];
                // The count must be positive and the unit and scheduler non-null before the
                // RefCountTimeoutFlowable is built; each check gets its own message.
                ConstantHolder3.verifyPositive(intValue2, StringDecoder2.decode("", (short) (KeySource.value() ^ 0x2707)));
                ConstantHolder3.requireNonNull(timeUnit, OverviewScreenKt.decodeString("", (short) (KeySource2.value() ^ 0x7854)));
                // rebuilds the message from its encoded code points
                int mask = MaskSource.nextMask();
                short offset = (short) ((mask | 0x1dd6) & (~mask | ~7638));
                int mask2 = MaskSource.nextMask();
                short step = (short) (~4315 & mask2 | ~mask2 & 0x10db);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The carry loop adds offset to itself using xor and shifted carries: for
                    // offset 3, 3 ^ 3 = 0 with carry 6, then 0 ^ 6 = 6 with carry 0, so sum ends
                    // as 6.
                    int sum = offset;
                    int carry = offset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int product = index * step;
                    // Because + binds tighter than ^, this is key ^ (sum + product), and the next
                    // line likewise adds mixed to the decoded value.
                    int mixed = key ^ (sum & product) + (sum | product);
                    codePoints[index] = codec.encode((mixed & value) + (mixed | value));
                    index = (index & 1) + (index | 1);
                }
                ConstantHolder3.requireNonNull(scheduler2, new String(codePoints, 0, index));
                return DateFormatter.onAssembly(new RefCountTimeoutFlowable<>(asSource(), intValue2, longValue, timeUnit, scheduler2));
            case 303:
                // Cases 303 and 304 replay with a count of 1, on the io scheduler or on the given
                // one.
                return replay(1, ((Long) objArr[0]).longValue(), (TimeUnit) objArr[1], Schedulers.io());
            case 304:
                return replay(1, ((Long) objArr[0]).longValue(), (TimeUnit) objArr[1], (Scheduler2) objArr[2]);
            case 306:
                // Only a SupplierSource is wrapped, in a ReplayObservable2 over its getSource();
                // any other source is returned unchanged.
                if (!(this instanceof SupplierSource)) {
                    return this;
                }
                return GraphScaffold.wrap(new ReplayObservable2<>(((SupplierSource) this).getSource()));
            default:
                // The already reduced selector, not the original one, is handed to the superclass.
                return super.dispatch(selector, objArr);
        }
    }

    @CheckReturnValue
    @MarkerAnnotation
    @SchedulerSupport("")
    public final Observable4<T> debounce(long j7, TimeUnit timeUnit, Scheduler2 scheduler2) {
        return (Observable4) dispatch(992230, Long.valueOf(j7), timeUnit, scheduler2);
    }

    @CheckReturnValue
    @NonNull
    @MarkerAnnotation
    @SchedulerSupport("")
    public Observable4<T> cache() {
        return (Observable4) dispatch(1065701, new Object[0]);
    }

    @CheckReturnValue
    @MarkerAnnotation
    @SchedulerSupport("")
    public final Observable4<T> delay(long j7, TimeUnit timeUnit) {
        return (Observable4) dispatch(967737, Long.valueOf(j7), timeUnit);
    }

    @NonNull
    public Observable4<T> retry(int i7, @NonNull Consumer2<? super SubscriptionHandle> consumer2) {
        return (Observable4) dispatch(784040, Integer.valueOf(i7), consumer2);
    }

    @CheckReturnValue
    @MarkerAnnotation
    @SchedulerSupport("")
    public final Observable4<T> repeat(int i7) {
        return (Observable4) dispatch(930996, Integer.valueOf(i7));
    }

    @CheckReturnValue
    @MarkerAnnotation
    @SchedulerSupport("")
    public final Observable4<T> window(int i7, long j7, TimeUnit timeUnit) {
        return (Observable4) dispatch(1028965, Integer.valueOf(i7), Long.valueOf(j7), timeUnit);
    }

    @Override // app.ui.Observable4
    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }

    public final SubscriptionHandle subscribeHandle() {
        return (SubscriptionHandle) dispatch(784041, new Object[0]);
    }

    @NonNull
    public Observable4<T> hide() {
        return (Observable4) dispatch(122754, new Object[0]);
    }

    @CheckReturnValue
    @MarkerAnnotation
    @SchedulerSupport("")
    public final Observable4<T> replay(int i7, long j7, TimeUnit timeUnit, Scheduler2 scheduler2) {
        return (Observable4) dispatch(392174, Integer.valueOf(i7), Long.valueOf(j7), timeUnit, scheduler2);
    }

    @NonNull
    public Observable4<T> take(int i7) {
        return (Observable4) dispatch(1212649, Integer.valueOf(i7));
    }
}
