/*
 * Sits between an upstream FlowSubscription source and a downstream ValueFilter. It forwards
 * subscription, requests, cancellation and terminal signals, and it passes queue operations
 * through to the upstream when that upstream is also a TypedCallback. Each public method hands a
 * fixed code to handle, which reduces the code modulo a value built from RandomSource and runs the
 * matching branch. The subscription branch sets upstream and queue, so the cancel, request, clear
 * and isEmpty branches depend on it having run first. The done flag lets the completion and error
 * branches pass only the first terminal signal downstream.
 */
package app.ui;

public abstract class BasicFuseableObserver2<T, R> implements ValueFilter<T>, TypedCallback<R> {
    /**
     * Set by the first completion or error branch that runs; after that, completion is ignored and
     * errors go to PenDispatcher.reportThrowable.
     */
    public boolean done;
    public final ValueFilter<? super R> downstream;
    /**
     * Holds the last nonzero fusion mode the upstream queue granted; it stays unchanged when the
     * upstream refuses fusion.
     */
    public int sourceMode;
    /**
     * Non-null only when the subscription passed to the subscription branch also implements
     * TypedCallback.
     */
    public TypedCallback<T> queue;
    /**
     * Stays null until the subscription branch accepts a subscription, and the cancel and request
     * branches dereference it without a check.
     */
    public FlowSubscription upstream;

    public BasicFuseableObserver2(ValueFilter<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        handle(301275, flowSubscription);
    }

    @Override
    public void onError(Throwable th) {
        handle(680547, th);
    }

    public final void fail(Throwable th) {
        handle(36739, th);
    }

    @Override
    public void onComplete() {
        handle(851864, new Object[0]);
    }

    public final int requestUpstreamFusion(int i) {
        return ((Integer) handle(563318, Integer.valueOf(i))).intValue();
    }

    @Override
    public void cancel() {
        handle(989, new Object[0]);
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) handle(532552, new Object[0])).booleanValue();
    }

    @Override
    public void clear() {
        handle(13344, new Object[0]);
    }

    @Override
    public void request(long j) {
        handle(412430, Long.valueOf(j));
    }

    @Override
    public final boolean offer(R r) {
        return ((Boolean) handle(312872, r)).booleanValue();
    }

    @Override
    public final boolean offer(R r, R r2) {
        return ((Boolean) handle(949666, r, r2)).booleanValue();
    }

    private Object handle(int i, Object... objArr) {
        // The remainder picks the branch, and any remainder without a case returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Cancels the upstream before the error is routed through onError, so no more
                // upstream work is requested after a failure.
                Throwable error = (Throwable) objArr[0];
                UnexpectedExceptions.wrapAsRuntime(error);
                this.upstream.cancel();
                onError(error);
                return null;
            case 2:
                // Fusion is asked of the upstream queue only when one exists and the bit with
                // value 4 is clear in the requested mode; otherwise the answer is 0, meaning no
                // fusion.
                int intValue = ((Integer) objArr[0]).intValue();
                TypedCallback<T> flowNodeLink = this.queue;
                if (flowNodeLink != null && (intValue & 4) == 0) {
                    int requestFusion = flowNodeLink.requestFusion(intValue);
                    if (requestFusion != 0) {
                        this.sourceMode = requestFusion;
                    }
                    return Integer.valueOf(requestFusion);
                }
                return 0;
            case 989:
                this.upstream.cancel();
                return null;
            case 1098:
                this.queue.clear();
                return null;
            case 5974:
                return Boolean.valueOf(this.queue.isEmpty());
            case 6722:
                throw new UnsupportedOperationException(TextDecoder.decode("", (short) (SeedHolder.seedKey() ^ 0x6bfd)));
            case 6724:
                int seed = SeedRandom.nextInt();
                short key = (short) ((seed | 0xffff94da) & (~seed | ~-27430));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.getIndex();
                    FieldCodec codec = FieldCodec.forCode(current);
                    int value = codec.codeOf(current);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = (sum & key) + (sum | key);
                    codes[length] = codec.transform(value - ((offset & length) + (offset | length)));
                    length = (length & 1) + (length | 1);
                }
                throw new UnsupportedOperationException(new String(codes, 0, length));
            case 6890:
                // A repeated completion does nothing, so downstream sees onComplete at most once.
                if (this.done) {
                    return null;
                }
                this.done = true;
                this.downstream.onComplete();
                return null;
            case 7017:
                Throwable failure = (Throwable) objArr[0];
                // An error that arrives after a terminal signal is not sent downstream again but
                // is reported through PenDispatcher.
                if (this.done) {
                    PenDispatcher.reportThrowable(failure);
                    return null;
                }
                this.done = true;
                this.downstream.onError(failure);
                return null;
            case 7371:
                FlowSubscription subscription = (FlowSubscription) objArr[0];
                // The new subscription is stored only if SubscriptionHelper2 accepts it against
                // the current one. Only then is this object handed downstream, so downstream
                // requests and cancels reach a stored upstream.
                if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    if (subscription instanceof TypedCallback) {
                        this.queue = (TypedCallback) subscription;
                    }
                    if (1 != 0) {
                        this.downstream.onSubscribe(this);
                        return null;
                    }
                    return null;
                }
                return null;
            case 8312:
                this.upstream.request(((Long) objArr[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    /**
     * Routes an external code through the same branch selection as the public methods.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
