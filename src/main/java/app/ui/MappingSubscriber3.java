/*
 * Sits between an upstream flow and a ValueObserver, turning each incoming item into a
 * Notification2 through the mapper and replaying it downstream as a value, an error or a
 * completion. Each public callback routes through dispatch, which picks its case from the call
 * code. The done flag makes the first terminal event final: later errors go to
 * PenDispatcher.reportThrowable, and later completions and plain values are dropped. cancel and
 * request pass straight to the subscription stored by onSubscribe, so onSubscribe must run before
 * either is called.
 */
package app.ui;

public final class MappingSubscriber3<T, R> implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final ValueObserver<? super R> downstream;
    public final Mapper2<? super T, ? extends Notification2<R>> mapper;
    /**
     * Set only when SubscriptionHelper2.validate accepts an incoming subscription, and null until
     * then.
     */
    public FlowSubscription upstream;
    /**
     * Becomes true on the first completion or error, whether it comes from upstream or from a
     * mapped notification.
     */
    public boolean done;

    public MappingSubscriber3(ValueObserver<? super R> downstream, Mapper2<? super T, ? extends Notification2<R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void cancel() {
        dispatch(1127621, new Object[0]);
    }

    @Override
    public void onComplete() {
        dispatch(704912, new Object[0]);
    }

    @Override
    public void onError(Throwable error) {
        dispatch(668301, error);
    }

    @Override
    public void onNext(T value) {
        dispatch(92889, value);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        dispatch(693147, flowSubscription);
    }

    @Override
    public void request(long n) {
        dispatch(289970, Long.valueOf(n));
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 989:
                this.upstream.cancel();
                return null;
            case 6890:
                if (this.done) {
                    return null;
                }
                this.done = true;
                this.downstream.onComplete();
                return null;
            case 7017: {
                Throwable error = (Throwable) args[0];
                // A second error is reported elsewhere instead of being sent downstream, so the
                // downstream sees at most one terminal signal.
                if (this.done) {
                    PenDispatcher.reportThrowable(error);
                    return null;
                }
                this.done = true;
                this.downstream.onError(error);
                return null;
            }
            case 7167: {
                Object value = args[0];
                // After termination an item is dropped, unless it is a Notification2 that carries
                // an error, in which case that error is reported.
                if (this.done) {
                    if (!(value instanceof Notification2)) {
                        return null;
                    }
                    Notification2 notification = (Notification2) value;
                    if (!notification.hasError()) {
                        return null;
                    }
                    PenDispatcher.reportThrowable(notification.getError());
                    return null;
                }
                Object mapped;
                try {
                    mapped = this.mapper.apply((T) value);
                } catch (Throwable e) {
                    // When the mapper throws, the upstream is cancelled and the failure goes
                    // through onError, which sets done and passes it downstream.
                    UnexpectedExceptions.handleFatal(e);
                    this.upstream.cancel();
                    onError(e);
                    return null;
                }
                // Decode the message used by the null check on the mapped value
                short seed = (short) (SeedProviderB.current() ^ 32230);
                short step = (short) (SeedProviderB.current() ^ 21982);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    short key = KeyTable.keys[length % KeyTable.keys.length];
                    codes[length] = codec.encode((key ^ (seed + seed + length * step)) + decoded);
                    length++;
                }
                String message = new String(codes, 0, length);
                Notification2 notification;
                try {
                    // A null mapped value fails this check and is handled the same way as a mapper
                    // failure.
                    notification = (Notification2) ConstantHolder3.requireNonNull(mapped, message);
                } catch (Throwable e) {
                    UnexpectedExceptions.handleFatal(e);
                    this.upstream.cancel();
                    onError(e);
                    return null;
                }
                // There are three outcomes. An error notification cancels upstream and sends its
                // error through onError. When isOnError is true, upstream is cancelled and the
                // stream completes through onComplete. Otherwise the carried value goes to
                // downstream.onNext.
                if (notification.hasError()) {
                    this.upstream.cancel();
                    onError(notification.getError());
                    return null;
                } else if (notification.isOnError()) {
                    this.upstream.cancel();
                    onComplete();
                    return null;
                } else {
                    this.downstream.onNext((R) notification.getValue());
                    return null;
                }
            }
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) args[0];
                // Only a subscription that validate accepts is stored. The downstream receives
                // this object, so its cancel and request calls reach upstream through this class.
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 8312:
                // Demand is forwarded unchanged, because each upstream item produces at most one
                // downstream signal.
                this.upstream.request(((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
