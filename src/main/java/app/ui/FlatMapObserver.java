/*
 * Relays each upstream item to downstream as the elements of the Iterable the mapper returns, and
 * forwards subscription, completion, errors and disposal. The upstream field also serves as the
 * terminal flag. Setting it to DisposableHelper.DISPOSED marks the observer finished. After that,
 * completion and items are ignored, and errors go to PenDispatcher.reportThrowable. Each public
 * method forwards a fixed code to dispatchLocal. A failure in the mapper, the iterator or the
 * per-element null check disposes upstream and routes the error through onError.
 */
package app.ui;

import java.util.Iterator;

public final class FlatMapObserver<T, R> implements ReactiveObserver<T>, SubscriptionHandle {
    /**
     * Holds the live upstream handle until a terminal event or disposal replaces it with DISPOSED.
     * The handle is checked by validate when a new subscription arrives.
     */
    public SubscriptionHandle upstream;

    public final ReactiveObserver<? super R> downstream;

    public final Mapper2<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapObserver(ReactiveObserver<? super R> downstream,
            Mapper2<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        Iterator it;
        operation:
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 1705:
                SubscriptionHandle subscriptionHandle = upstream;
                DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
                subscriptionHandle.dispose();
                // The real handle is disposed first and only then replaced by the marker, so the
                // live subscription is the one released.
                upstream = disposableHelper;
                break;
            case 5967:
                // After termination this reports on the DISPOSED marker rather than the original
                // handle.
                return upstream.isDisposed();
            case 6890:
                SubscriptionHandle subscriptionHandle2 = upstream;
                DisposableHelper disposableHelper2 = DisposableHelper.DISPOSED;
                // Completion reaches downstream at most once. A repeat, or a completion after an
                // error or disposal, finds DISPOSED and does nothing.
                if (subscriptionHandle2 != disposableHelper2) {
                    upstream = disposableHelper2;
                    downstream.onComplete();
                    break;
                } else {
                    break;
                }
            case 7017:
                Throwable error = (Throwable) objArr[0];
                SubscriptionHandle subscriptionHandle5 = upstream;
                DisposableHelper disposableHelper3 = DisposableHelper.DISPOSED;
                // An error that arrives after termination cannot go downstream, so it is handed to
                // the global reporter.
                if (subscriptionHandle5 == disposableHelper3) {
                    PenDispatcher.reportThrowable(error);
                    break;
                }
                upstream = disposableHelper3;
                downstream.onError(error);
                break;
            case 7167: {
                Object obj = objArr[0];
                // Items that arrive after termination are dropped.
                if (upstream == DisposableHelper.DISPOSED) {
                    return null;
                }
                try {
                    it = (Iterator) mapper.apply((T) obj).iterator();
                } catch (Throwable th) {
                    // upstream still holds the live handle here, so the onError call below sets
                    // DISPOSED and delivers the error downstream exactly once.
                    UnexpectedExceptions.reportUnexpected(th);
                    upstream.dispose();
                    onError(th);
                    break;
                }
                ReactiveObserver<? super R> reactiveObserver = downstream;
                Throwable failure;
                // Pulls elements one at a time. hasNext and next are both guarded because either
                // may throw, and a throw leaves the loop with failure set.
                while (true) {
                    Object obj2;
                    try {
                        if (!it.hasNext()) {
                            // An exhausted iterator ends the whole switch normally with no
                            // terminal signal; completion comes only from upstream.
                            break operation;
                        }
                        obj2 = it.next();
                    } catch (Throwable th2) {
                        failure = th2;
                        break;
                    }
                    // Builds the message for this element's null check. The seed is mixed with a
                    // constant by an XOR written with AND, OR and NOT.
                    int nextSeed = SeedProviderB.nextSeed();
                    short s = (short) ((~13177 & nextSeed) | (~nextSeed & 13177));
                    int[] codePoints = new int["".length()];
                    int i2 = 0;
                    StringCursor stringCursor = new StringCursor("");
                    // Decodes the message code point by code point.
                    while (stringCursor.hasMore()) {
                        int next = stringCursor.nextCodePoint();
                        FieldCodec forCodePoint = FieldCodec.forCodePoint(next);
                        int offset = forCodePoint.offsetOf(next);
                        int i3 = (int) s;
                        int i4 = i2;
                        // Adds the index to the seed without the + operator.
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        codePoints[i2] = forCodePoint.decode(offset + i3);
                        i2++;
                    }
                    String message = new String(codePoints, 0, i2);
                    Object requireNonNull;
                    try {
                        // A null element makes this throw with the built message. The throw is
                        // caught into failure and stops the loop.
                        requireNonNull = ConstantHolder3.requireNonNull(obj2, message);
                    } catch (Throwable th3) {
                        failure = th3;
                        break;
                    }
                    // Each element is delivered before the next is fetched, so downstream sees the
                    // Iterable's order.
                    reactiveObserver.onNext((R) requireNonNull);
                }
                // Only a break from one of the inner catch blocks reaches this point, so failure
                // is always assigned here.
                UnexpectedExceptions.reportUnexpected(failure);
                upstream.dispose();
                onError(failure);
                break;
            }
            case 7372:
                Object obj3 = objArr[0];
                SubscriptionHandle subscriptionHandle3 = upstream;
                SubscriptionHandle subscriptionHandle4 = (SubscriptionHandle) obj3;
                // The new handle is accepted only if validate approves it against the current one.
                // Only then is downstream handed this observer as its disposal handle.
                if (DisposableHelper.validate(subscriptionHandle3, subscriptionHandle4)) {
                    upstream = subscriptionHandle4;
                    downstream.onSubscribe(this);
                    break;
                } else {
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void dispose() {
        dispatchLocal(797695, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchLocal(79443, new Object[0])).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchLocal(655928, new Object[0]);
    }

    @Override
    public void onError(Throwable th) {
        dispatchLocal(460119, th);
    }

    @Override
    public void onNext(T obj) {
        dispatchLocal(717435, obj);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatchLocal(117586, subscriptionHandle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
