/*
 * Maps the value from a single-value source to a notification and forwards the notification's kind
 * downstream as success, completion or error. The upstream handle arrives in onSubscribe and is
 * stored there, and this object is passed downstream as the handle, so downstream dispose and
 * isDisposed calls act on upstream. Each public method sends a fixed selector to dispatch, whose
 * cases run only if the runtime modulo maps the selector onto them.
 */
package app.ui;

public final class SingleFlatMapObserver<T, R> implements SingleCallback<T>, SubscriptionHandle {
    public final ResultObserver10<? super R> downstream;
    public final Mapper2<? super T, Notification2<R>> mapper;
    public SubscriptionHandle upstream;

    public SingleFlatMapObserver(ResultObserver10<? super R> downstream, Mapper2<? super T, Notification2<R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 1705:
                // Requires onSubscribe to have stored a handle first; before that, upstream is
                // null and this throws.
                upstream.dispose();
                return null;
            case 5967:
                return upstream.isDisposed();
            case 7017:
                downstream.onError((Throwable) objArr[0]);
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // The new handle is stored, and downstream told, only when the helper accepts it
                // against the current one; otherwise the call does nothing.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 7383:
                Object obj = objArr[0];
                Throwable th;
                // The labeled block lets failures from the mapper and from the null check both
                // jump to the shared error path after it.
                mapped: {
                    Object result;
                    try {
                        result = this.mapper.apply((T) obj);
                    } catch (Throwable e) {
                        th = e;
                        break mapped;
                    }
                    // decode the message for the null check
                    int seed = SeedSource.value();
                    short key = (short) ((seed | 0xfffff43d) & (~seed | ~-3011));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character code is raised by the key plus its index before
                        // conversion back.
                        codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    String message = new String(codes, 0, length);
                    Notification2 notification2;
                    try {
                        // A null mapper result makes this throw, which sends that exception,
                        // rather than a NullPointerException later, to downstream.
                        notification2 = (Notification2) ConstantHolder3.requireNonNull(result, message);
                    } catch (Throwable e) {
                        th = e;
                        break mapped;
                    }
                    // Value notifications are checked first, then completion; anything else is
                    // treated as an error notification.
                    if (notification2.isOnNext()) {
                        this.downstream.onSuccess((R) notification2.getValue());
                        return null;
                    } else if (notification2.isOnComplete()) {
                        this.downstream.onComplete();
                        return null;
                    } else {
                        this.downstream.onError(notification2.getError());
                        return null;
                    }
                }
                UnexpectedExceptions.wrapAsRuntime(th);
                // Reached only from the two catch blocks; the caught throwable goes to downstream
                // as an error after the helper call.
                this.downstream.onError(th);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        dispatch(883417);
    }

    @Override
    public boolean isDisposed() {
        // Unboxes dispatch's Boolean result; a null from an unmatched selector would throw here.
        return ((Boolean) dispatch(1034631)).booleanValue();
    }

    @Override
    public void onError(Throwable th) {
        dispatch(839745, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatch(864592, subscriptionHandle);
    }

    @Override
    public void onSuccess(T t) {
        dispatch(1023801, t);
    }

    public Object callDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
