/*
 * Runs side-effect callbacks around each signal before passing it downstream: a consumer for each
 * item, one for errors, an action on completion and an action after termination. In a fused mode
 * items are pulled through poll, and the item and error callbacks run there instead. Every entry
 * point funnels into dispatch. Indexes that no case here handles fall through to the superclass's
 * invokeByIndex, and anything thrown leaves through sneakyThrow.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class DoOnEachSubscriber<T> extends FuseableSubscriberBase<T, T> {
    public final Consumer2<? super T> onNextConsumer;
    public final Consumer2<? super Throwable> onErrorConsumer;
    public final Task2 onCompleteAction;
    public final Task2 onAfterTerminateAction;

    public DoOnEachSubscriber(ValueObserver<? super T> downstream, Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Task2 onComplete, Task2 onAfterTerminate) {
        super(downstream);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    private Object dispatch(int i, Object... os) {
        try {
            int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (i1) {
                case 6890:
                    if (this.done) {
                        return null;
                    }
                    try {
                        // onCompleteAction runs before done is set; if it throws, the exception
                        // goes to fail and downstream onComplete is skipped here.
                        this.onCompleteAction.run();
                    } catch (Throwable e) {
                        fail(e);
                        return null;
                    }
                    this.done = true;
                    this.downstream.onComplete();
                    try {
                        // A terminal signal has already gone downstream, so a failing
                        // after-terminate action cannot be delivered there; fatal errors are
                        // rethrown and others are reported globally.
                        this.onAfterTerminateAction.run();
                        return null;
                    } catch (Throwable e2) {
                        UnexpectedExceptions.checkFatal(e2);
                        PenDispatcher.reportThrowable(e2);
                        return null;
                    }
                case 7017:
                    Throwable e3 = (Throwable) os[0];
                    if (this.done) {
                        PenDispatcher.reportThrowable(e3);
                        return null;
                    }
                    // done is set before the error callback runs, so a second onError goes to the
                    // global reporter instead of downstream.
                    this.done = true;
                    notifyError: {
                        try {
                            this.onErrorConsumer.accept(e3);
                        } catch (Throwable e4) {
                            UnexpectedExceptions.checkFatal(e4);
                            // If the error consumer itself throws, downstream receives both
                            // throwables in a CompositeException3, and the labelled break skips
                            // the plain onError below.
                            this.downstream.onError(new CompositeException3(e3, e4));
                            break notifyError;
                        }
                        this.downstream.onError(e3);
                    }
                    try {
                        this.onAfterTerminateAction.run();
                        return null;
                    } catch (Throwable e5) {
                        UnexpectedExceptions.checkFatal(e5);
                        PenDispatcher.reportThrowable(e5);
                        return null;
                    }
                case 7167:
                    Object t = os[0];
                    if (this.done) {
                        return null;
                    }
                    // In a fused mode the item stays in the queue: downstream gets a null signal
                    // and pulls the value through poll, where onNextConsumer runs.
                    if (this.sourceMode != 0) {
                        this.downstream.onNext(null);
                        return null;
                    }
                    try {
                        this.onNextConsumer.accept((T) t);
                    } catch (Throwable e6) {
                        // A throwing consumer is routed to fail, and the item is not forwarded.
                        fail(e6);
                        return null;
                    }
                    this.downstream.onNext((T) t);
                    return null;
                case 7653:
                    Object t2 = null;
                    try {
                        // A failure while polling is passed to the error consumer and rethrown; if
                        // that consumer also throws, both are thrown together as a
                        // CompositeException3.
                        t2 = this.queue.poll();
                    } catch (Throwable e9) {
                        UnexpectedExceptions.checkFatal(e9);
                        try {
                            this.onErrorConsumer.accept(e9);
                        } catch (Throwable e10) {
                            throw new CompositeException3(e9, e10);
                        }
                        throw ExceptionHelper2.wrapOrThrow(e9);
                    }
                    if (t2 != null) {
                        try {
                            this.onNextConsumer.accept((T) t2);
                        } catch (Throwable e7) {
                            try {
                                UnexpectedExceptions.checkFatal(e7);
                                try {
                                    this.onErrorConsumer.accept(e7);
                                } catch (Throwable e8) {
                                    throw new CompositeException3(e7, e8);
                                }
                                throw ExceptionHelper2.wrapOrThrow(e7);
                            } finally {
                                // The finally block makes the after-terminate action run even when
                                // the item consumer fails and an exception is being thrown.
                                this.onAfterTerminateAction.run();
                            }
                        }
                        this.onAfterTerminateAction.run();
                    } else if (this.sourceMode == 1) {
                        this.onCompleteAction.run();
                        this.onAfterTerminateAction.run();
                    }
                    return t2;
                case 8328:
                    // Fusion negotiation is delegated to the base class's transitiveFuse with the
                    // requested mode, and its int result is returned boxed.
                    return transitiveFuse(((Integer) os[0]).intValue());
                default:
                    return super.invokeByIndex(i1, os);
            }
        } catch (Throwable thrown) {
            // Every throwable from any case, including a CompositeException3 built in poll, leaves
            // dispatch with its original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onComplete() {
        dispatch(545714, new Object[0]);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(692793, e);
    }

    @Override
    public void onNext(T t) {
        dispatch(692943, t);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) dispatch(1085301, new Object[0]);
    }

    @Override
    public int requestFusion(int i) {
        return ((Integer) dispatch(902286, Integer.valueOf(i))).intValue();
    }

    @Override
    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
