/*
 * Counts the items of a flow and delivers the total as a single Long. onSubscribe stores the
 * upstream once validate accepts it, registers this object downstream as its disposable handle and
 * requests Long.MAX_VALUE. Each onNext adds one to count. onComplete or onError marks the upstream
 * CANCELLED and signals the downstream with the count or the error. dispose cancels the upstream,
 * and isDisposed checks for the CANCELLED marker.
 */
package app.ui;

public final class LongCountSubscriber implements OnboardingAlertsObserver<Object>, SubscriptionHandle {

    public final SingleCallback<? super Long> downstream;

    public FlowSubscription upstream;

    /**
     * Starts at zero and is only read when the count is delivered on completion.
     */
    public long count;

    public LongCountSubscriber(SingleCallback<? super Long> actual) {
        this.downstream = actual;
    }

    @Override
    public void dispose() {
        this.dispatch(724219);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) this.dispatch(434577);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        this.dispatch(301275, s);
    }

    @Override
    public void onNext(Object t) {
        this.dispatch(1207275, t);
    }

    @Override
    public void onError(Throwable t) {
        this.dispatch(251937, t);
    }

    @Override
    public void onComplete() {
        this.dispatch(851864);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7167: {
                Object t = args[0];

                // count + 1 by bitwise addition
                long a = this.count; long b = 1L;
                // Adds by carrying. For count 3 and b 1: y=2 with carry 2, then y=0 with carry 4,
                // then y=4 with carry 0, leaving 4.
                do {
                    long y = a ^ b;
                    b = (a & b) << 1;
                    a = y;
                } while (b != 0);
                count = a;
                return null;
            }
            case 6890:
                // Set before signalling, so isDisposed reports true once the result has gone out.
                this.upstream = SubscriptionHelper2.CANCELLED;
                this.downstream.onSuccess(this.count);
                return null;
            case 1705:
                // Requires that onSubscribe has already stored a subscription; before that,
                // upstream is null.
                upstream.cancel();
                upstream = SubscriptionHelper2.CANCELLED;
                return null;
            case 7371: {
                FlowSubscription s = (FlowSubscription) args[0];
                // The subscription is stored, announced and asked for items only when validate
                // accepts it.
                if (SubscriptionHelper2.validate(this.upstream, s)) {
                    this.upstream = s;

                    // The downstream learns of this handle before any request, so it can dispose
                    // before items arrive.
                    this.downstream.onSubscribe(this);

                    // Asks for every item at once, since only their number matters.
                    s.request(Long.MAX_VALUE);
                }
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) args[0];

                this.upstream = SubscriptionHelper2.CANCELLED;
                this.downstream.onError(t);
                return null;
            }
            case 5967:
                return this.upstream == SubscriptionHelper2.CANCELLED;
            default:
                return null;
        }
    }

}
