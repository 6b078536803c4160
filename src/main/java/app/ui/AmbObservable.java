/*
 * Subscribes one SingleCallback to every source in a fixed array, or to the sources read from an
 * iterable when the array is null. Sources are first gathered into a growable buffer. The callback
 * then receives a DisposableGroup through onSubscribe, and each source is subscribed with a
 * DisposingObserver that shares that group and one AtomicBoolean. Both subscribeActual and
 * dispatch pass through one method that matches on a reduced call code.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AmbObservable<T> extends Observable6<T> {
    /**
     * Preferred source list; when it is null, sourceIterable is read again on every subscription.
     */
    public final SubscribableSource2<? extends T>[] sources;
    public final Iterable<? extends SubscribableSource2<? extends T>> sourceIterable;

    // Call codes are reduced by a runtime key before they are matched.
    private Object subscribeImpl(int i, Object... objArr) {
        // The incoming code is taken modulo a value mixed from DispatchSeed. A result of 54 runs
        // the subscription, and any other result goes to the superclass dispatch.
        int code = i % (0xbe4e639f ^ DispatchSeed.value());
        switch (code) {
            case 54:
                SingleCallback singleCallback = (SingleCallback) objArr[0];
                SubscribableSource2<? extends T>[] subscribableSource2Arr = this.sources;
                int seed = StringSeed.value();
                String nullSourceMessage = StringDecoder.decode("", (short) ((seed | 0xffff9c9c) & (~seed | ~-25444)));
                int count;
                if (subscribableSource2Arr == null) {
                    // Iterable path: the buffer starts with room for eight sources, and count
                    // tracks how many slots are filled.
                    subscribableSource2Arr = new SubscribableSource2[8];
                    try {
                        count = 0;
                        for (SubscribableSource2<? extends T> subscribableSource2 : this.sourceIterable) {
                            // A null element ends the subscription with an error before
                            // onSubscribe is called here, and no source is subscribed.
                            if (subscribableSource2 == null) {
                                EmptyDisposable.error(new NullPointerException(nullSourceMessage), singleCallback);
                                return null;
                            }
                            // Grow the buffer by a quarter when it is full.
                            if (count == subscribableSource2Arr.length) {
                                // Example: a full buffer of 8 becomes 8 + (8 >> 2) = 10, then 12,
                                // 15 and 18.
                                SubscribableSource2<? extends T>[] subscribableSource2Arr2 = new SubscribableSource2[(count >> 2) + count];
                                System.arraycopy(subscribableSource2Arr, 0, subscribableSource2Arr2, 0, count);
                                subscribableSource2Arr = subscribableSource2Arr2;
                            }
                            subscribableSource2Arr[count] = subscribableSource2;
                            count += 1 & 1;
                        }
                    } catch (Throwable th) {
                        UnexpectedExceptions.throwIfFatal(th);
                        // Any throwable from iterating that throwIfFatal does not rethrow is
                        // handed to the callback instead of escaping subscribe.
                        EmptyDisposable.error(th, singleCallback);
                        return null;
                    }
                } else {
                    count = subscribableSource2Arr.length;
                }
                // Every observer gets this same flag. The compareAndSet below sends the
                // null-source error to the callback only if the flag is still unset.
                AtomicBoolean atomicBoolean = new AtomicBoolean();
                DisposableGroup disposableGroup = new DisposableGroup();
                // onSubscribe comes before any source is subscribed, so the callback holds the
                // group and can dispose it while subscriptions are still being made.
                singleCallback.onSubscribe(disposableGroup);
                int index = 0;
                while (index < count) {
                    SubscribableSource2<? extends T> source = subscribableSource2Arr[index];
                    // Once the group is disposed, the remaining sources are left unsubscribed.
                    if (disposableGroup.isDisposed()) {
                        return null;
                    }
                    if (source == null) {
                        // Only the array path can reach this, because the iterable path rejects
                        // nulls earlier. The sources already subscribed are disposed. If the flag
                        // was already set, the error goes to PenDispatcher.reportThrowable
                        // instead.
                        disposableGroup.dispose();
                        NullPointerException nullPointerException = new NullPointerException(nullSourceMessage);
                        if (atomicBoolean.compareAndSet(false, true)) {
                            singleCallback.onError(nullPointerException);
                            return null;
                        }
                        PenDispatcher.reportThrowable(nullPointerException);
                        return null;
                    }
                    source.subscribe(new DisposingObserver<>(singleCallback, disposableGroup, atomicBoolean));
                    index += 1 * (1 | 1);
                }
                return null;
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super T> singleCallback) {
        subscribeImpl(1151178, singleCallback);
    }

    public AmbObservable(SubscribableSource2<? extends T>[] subscribableSource2Arr, Iterable<? extends SubscribableSource2<? extends T>> iterable) {
        this.sources = subscribableSource2Arr;
        this.sourceIterable = iterable;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return subscribeImpl(i, objArr);
    }
}
