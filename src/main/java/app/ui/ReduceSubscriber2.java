/*
 * Subscriber that folds every upstream item into one value with a reducer and, once upstream
 * completes, passes that value on or completes empty. Each callback enters dispatch with a fixed
 * opcode. The upstream field doubles as the state flag: once it holds CANCELLED, later onNext and
 * onComplete calls are dropped and further errors are rerouted. The running value lives in the
 * inherited pendingValue field.
 */
package app.ui;

// Combines incoming values with the reducer and emits the result on completion.
public final class ReduceSubscriber2<T> extends ValueQueueSubscriber<T> implements OnboardingAlertsObserver<T> {
    /**
     * Holds the active subscription until a terminal event or cancel replaces it with CANCELLED.
     */
    public FlowSubscription upstream;
    public final ValueCombiner2<T, T, T> reducer;

    public ReduceSubscriber2(ValueObserver<? super T> valueObserver, ValueCombiner2<T, T, T> valueCombiner2) {
        super(valueObserver);
        this.reducer = valueCombiner2;
    }

    // The opcode is reduced by a runtime key before it selects the operation.
    public Object dispatch(int i, Object... argsArray) {
        int op = i % (0xbe4e639f ^ DispatchKey.value());
        switch (op) {
            case 989:
                // The parent is cancelled first, then upstream, and the field is overwritten so
                // later events are ignored.
                super.cancel();
                this.upstream.cancel();
                this.upstream = SubscriptionHelper2.CANCELLED;
                break;
            case 6890: {
                FlowSubscription current = this.upstream;
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current == cancelled) {
                    break;
                }
                // Marking the state cancelled before emitting keeps a second completion from
                // emitting the value twice.
                this.upstream = cancelled;
                T value = this.pendingValue;
                if (value != null) {
                    // With at least one item seen, the reduced value goes to offerValue; with
                    // none, downstream simply completes.
                    offerValue(value);
                    break;
                }
                this.downstream.onComplete();
                break;
            }
            case 7017: {
                Throwable th = (Throwable) argsArray[0];
                FlowSubscription current = this.upstream;
                SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
                if (current == cancelled) {
                    // An error arriving after termination cannot reach downstream, so it goes to
                    // the global handler.
                    GlobalErrorHandler.onError(th);
                    break;
                }
                this.upstream = cancelled;
                this.downstream.onError(th);
                break;
            }
            case 7167: {
                T value = (T) argsArray[0];
                if (this.upstream == SubscriptionHelper2.CANCELLED) {
                    break;
                }
                T current = this.pendingValue;
                if (current == null) {
                    // The first item is stored without calling the reducer; for example, items 1,
                    // 2, 3 with a summing reducer leave 1, then 3, then 6.
                    this.pendingValue = value;
                    break;
                }
                Throwable error = null;
                T apply = null;
                try {
                    apply = this.reducer.apply(current, value);
                } catch (Throwable e) {
                    error = e;
                }
                if (error == null) {
                    // The message passed to requireNonNull is built here code point by code point
                    // from the given string, each shifted by the two keys and its index.
                    short keyA = (short) (StringKey.value() ^ 31532);
                    short keyB = (short) (StringKey.value() ^ 15716);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor.hasNext()) {
                        int nextCodePoint = stringCursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(nextCodePoint);
                        iArr[i3] = codec.encode(keyA + i3 + codec.decode(nextCodePoint) + keyB);
                        // This advances i3 by exactly one: for even i3 it is 0 + (i3 + 1), for odd
                        // i3 it is 1 + i3, so 2 becomes 3 and 3 becomes 4.
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    String message = new String(iArr, 0, i3);
                    try {
                        // A null reducer result is rejected here and then handled as an error.
                        this.pendingValue = ConstantHolder3.requireNonNull(apply, message);
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                if (error != null) {
                    // On a reducer failure the subscription is cancelled before onError, so
                    // upstream stops sending items.
                    UnexpectedExceptions.wrapAsRuntime(error);
                    this.upstream.cancel();
                    onError(error);
                }
                break;
            }
            case 7371: {
                FlowSubscription flowSubscription = (FlowSubscription) argsArray[0];
                // validate decides whether this subscription may be kept given the current field;
                // when it returns false nothing is stored or requested.
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                    // All items are requested at once, since a reduction needs every item before
                    // it can emit.
                    flowSubscription.request(Long.MAX_VALUE);
                }
                break;
            }
            default:
                // Unmatched opcodes go to the parent using the already-reduced value, not the
                // original opcode.
                return super.dispatch(op, argsArray);
        }
        return null;
    }

    @Override
    public void cancel() {
        dispatch(784733);
    }

    @Override
    public void onComplete() {
        dispatch(215072);
    }

    @Override
    public void onError(final Throwable th) {
        dispatch(631563, th);
    }

    @Override
    public void onNext(final T t) {
        dispatch(974601, t);
    }

    @Override
    public void onSubscribe(final FlowSubscription flowSubscription) {
        dispatch(129831, flowSubscription);
    }

    public Object callDispatch(final int i, final Object... argsArray) {
        return dispatch(i, argsArray);
    }
}
