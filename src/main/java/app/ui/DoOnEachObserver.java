/*
 * Wraps a downstream observer so that user callbacks run around each signal. onNextAction runs
 * before each value, onErrorAction before an error and onCompleteAction before completion, and
 * onAfterTerminateAction runs after a terminal signal. Every public signal method passes a fixed
 * opcode to route, whose switch on the reduced opcode does the work; unmatched keys go to the
 * superclass dispatch. The done flag from BasicFuseableObserver2 stops later signals once a
 * terminal one has been handled. In fused mode, values are pulled through poll, which runs the
 * same callbacks on each queued item.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class DoOnEachObserver<T> extends BasicFuseableObserver2<T, T> {
    public final Consumer2<? super T> onNextAction;
    public final Consumer2<? super Throwable> onErrorAction;
    public final Task2 onCompleteAction;
    public final Task2 onAfterTerminateAction;

    public DoOnEachObserver(ValueFilter<? super T> downstream, Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Task2 onComplete, Task2 onAfterTerminate) {
        super(downstream);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    /**
     * Any Throwable, including a checked one thrown by a callback, is rethrown unchanged by
     * rethrow rather than wrapped.
     */
    private Object route(int opcode, Object... args) {
        try {
            Object result = null;
            int caseKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
            switch (caseKey) {
                case 6890:
                    // A second completion after termination is ignored. If onCompleteAction
                    // throws, fail handles that error and completion is not forwarded.
                    if (!this.done) {
                        try {
                            this.onCompleteAction.run();
                        } catch (Throwable e) {
                            fail(e);
                            break;
                        }
                        // done is set before the downstream call, so any signal arriving during
                        // that call sees the terminated state.
                        this.done = true;
                        this.downstream.onComplete();
                        try {
                            this.onAfterTerminateAction.run();
                            break;
                        } catch (Throwable afterError) {
                            // The downstream has already terminated, so errors from
                            // onAfterTerminateAction go through throwIfFatal and then to
                            // PenDispatcher.reportThrowable instead of being sent downstream.
                            UnexpectedExceptions.throwIfFatal(afterError);
                            PenDispatcher.reportThrowable(afterError);
                            break;
                        }
                    }
                    break;
                case 7017:
                    Throwable error = (Throwable) args[0];
                    // An error after termination is reported through PenDispatcher instead of
                    // being sent downstream again.
                    if (this.done) {
                        PenDispatcher.reportThrowable(error);
                        break;
                    } else {
                        this.done = true;
                        deliverError: {
                            try {
                                this.onErrorAction.accept(error);
                            } catch (Throwable consumerError) {
                                UnexpectedExceptions.throwIfFatal(consumerError);
                                // If onErrorAction itself throws, the downstream receives a
                                // CompositeException3 holding both the original error and the
                                // callback's error, and the plain error is not sent.
                                this.downstream.onError(new CompositeException3(error, consumerError));
                                break deliverError;
                            }
                            this.downstream.onError(error);
                        }
                        try {
                            this.onAfterTerminateAction.run();
                            break;
                        } catch (Throwable afterError) {
                            UnexpectedExceptions.throwIfFatal(afterError);
                            PenDispatcher.reportThrowable(afterError);
                            break;
                        }
                    }
                case 7167:
                    Object nextValue = (Object) args[0];
                    if (this.done) {
                        break;
                    } else if (this.sourceMode != 0) {
                        this.downstream.onNext(null);
                        break;
                    } else {
                        try {
                            this.onNextAction.accept((T) nextValue);
                        } catch (Throwable e) {
                            // If onNextAction throws, fail handles the error and the value is not
                            // forwarded.
                            fail(e);
                            break;
                        }
                        this.downstream.onNext((T) nextValue);
                        break;
                    }
                case 7653:
                    try {
                        // An error from the queue is offered to onErrorAction and then rethrown
                        // through ExceptionHelper2.wrap, or as a CompositeException3 if the
                        // callback also throws.
                        result = this.queue.poll();
                    } catch (Throwable pollError) {
                        UnexpectedExceptions.throwIfFatal(pollError);
                        try {
                            this.onErrorAction.accept(pollError);
                        } catch (Throwable consumerError) {
                            throw new CompositeException3(pollError, consumerError);
                        }
                        throw ExceptionHelper2.wrap(pollError);
                    }
                    // onAfterTerminateAction runs after onNextAction for every non-null item:
                    // through the finally block when the callback throws, and directly when it
                    // succeeds.
                    if (result != null) {
                        try {
                            this.onNextAction.accept((T) result);
                        } catch (Throwable nextError) {
                            try {
                                UnexpectedExceptions.throwIfFatal(nextError);
                                try {
                                    this.onErrorAction.accept(nextError);
                                } catch (Throwable consumerError) {
                                    throw new CompositeException3(nextError, consumerError);
                                }
                                throw ExceptionHelper2.wrap(nextError);
                            } finally {
                                this.onAfterTerminateAction.run();
                            }
                        }
                        this.onAfterTerminateAction.run();
                        break;
                    }
                    // In sourceMode 1, a null from poll is treated as the end of the source, so
                    // the completion and after-terminate callbacks run here.
                    if (this.sourceMode == 1) {
                        this.onCompleteAction.run();
                        this.onAfterTerminateAction.run();
                    }
                    break;
                case 8328:
                    // Fusion negotiation is left to the superclass method fusedState.
                    result = fusedState(((Integer) args[0]).intValue());
                    break;
                case 10749:
                    Object candidate = (Object) args[0];
                    boolean accepted = false;
                    // Returns false when already terminated or when onNextAction throws; otherwise
                    // returns whatever the downstream's tryOnNext returns.
                    if (this.done) {
                        result = false;
                        break;
                    } else {
                        tryNext: {
                            try {
                                this.onNextAction.accept((T) candidate);
                            } catch (Throwable e) {
                                fail(e);
                                break tryNext;
                            }
                            accepted = this.downstream.tryOnNext((T) candidate);
                        }
                        result = accepted;
                        break;
                    }
                default:
                    // Passes on the already reduced key, not the original opcode.
                    return super.dispatch(caseKey, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onComplete() {
        route(1133522);
    }

    @Override
    public void onError(Throwable error) {
        route(80493, error);
    }

    @Override
    public void onNext(T t) {
        route(203103, t);
    }

    @Override
    @Nullable
    public T poll() {
        return (T) route(1183269);
    }

    @Override
    public int requestFusion(int i) {
        return ((Integer) route(253248, Integer.valueOf(i))).intValue();
    }

    @Override
    public boolean tryOnNext(T t) {
        return ((Boolean) route(304653, t)).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }

    /**
     * Casts through an unchecked type parameter so that any Throwable can be thrown without a
     * throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
